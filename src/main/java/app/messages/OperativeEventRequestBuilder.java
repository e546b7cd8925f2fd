/*
 * Builder type for OperativeEventRequest messages; its constructor passes that message's
 * DEFAULT_INSTANCE to the protobuf base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.OperativeEventRequestOuterClass$OperativeEventRequest;

public final class OperativeEventRequestBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public OperativeEventRequestBuilder() {
        super(OperativeEventRequestOuterClass$OperativeEventRequest.DEFAULT_INSTANCE);
    }
}
