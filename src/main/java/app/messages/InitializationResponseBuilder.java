/*
 * Builder type for InitializationResponse messages; its constructor passes that message's
 * DEFAULT_INSTANCE to the protobuf base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.InitializationResponseOuterClass$InitializationResponse;

public final class InitializationResponseBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public InitializationResponseBuilder() {
        super(InitializationResponseOuterClass$InitializationResponse.DEFAULT_INSTANCE);
    }
}
