/*
 * Builder type for FeatureFlags messages, constructed by passing FeatureFlags's DEFAULT_INSTANCE
 * to the base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.NativeConfigurationOuterClass$FeatureFlags;

public final class FeatureFlagsBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public FeatureFlagsBuilder() {
        super(NativeConfigurationOuterClass$FeatureFlags.DEFAULT_INSTANCE);
    }
}
