/*
 * Builder type for InitializationCompletedEventRequest messages, whose constructor hands that
 * message's DEFAULT_INSTANCE to the protobuf base class it extends.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest;

public final class InitializationCompletedEventRequestBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public InitializationCompletedEventRequestBuilder() {
        super(InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequest.DEFAULT_INSTANCE);
    }
}
