/*
 * Builder type for NativeConfiguration messages; its constructor passes that message's
 * DEFAULT_INSTANCE to the protobuf base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.NativeConfigurationOuterClass$NativeConfiguration;

public final class NativeConfigurationBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public NativeConfigurationBuilder() {
        super(NativeConfigurationOuterClass$NativeConfiguration.DEFAULT_INSTANCE);
    }
}
