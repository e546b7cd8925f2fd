/*
 * Holds one shared t1_2 built at class load from two wire field types and Placement's default
 * instance; the class is abstract, so it is never instantiated.
 */
package app.messages;

import com.google.protobuf.WireFormat$FieldType;
import com.google.protobuf.t1_2;

import gateway.v1.InitializationResponseOuterClass$Placement;

public abstract class PlacementFieldHolder {
    public static final t1_2 placementFieldInfo = new t1_2(WireFormat$FieldType.b, WireFormat$FieldType.MESSAGE, InitializationResponseOuterClass$Placement.getDefaultInstance());
}
