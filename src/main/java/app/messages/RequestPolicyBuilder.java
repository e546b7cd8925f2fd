/*
 * Builder type for RequestPolicy messages; its constructor passes RequestPolicy's DEFAULT_INSTANCE
 * to the protobuf base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.NativeConfigurationOuterClass$RequestPolicy;

public final class RequestPolicyBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public RequestPolicyBuilder() {
        super(NativeConfigurationOuterClass$RequestPolicy.DEFAULT_INSTANCE);
    }
}
