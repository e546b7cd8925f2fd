/*
 * Builder type for Placement messages; its constructor passes Placement's DEFAULT_INSTANCE to the
 * protobuf base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.InitializationResponseOuterClass$Placement;

public final class PlacementBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public PlacementBuilder() {
        super(InitializationResponseOuterClass$Placement.DEFAULT_INSTANCE);
    }
}
