/*
 * Builder type for GetTokenEventRequest messages; its constructor passes that message's
 * DEFAULT_INSTANCE to the base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.GetTokenEventRequestOuterClass$GetTokenEventRequest;

public final class GetTokenEventRequestBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public GetTokenEventRequestBuilder() {
        super(GetTokenEventRequestOuterClass$GetTokenEventRequest.DEFAULT_INSTANCE);
    }
}
