/*
 * Holds one shared static t1_2 built from two wire field types and an empty-string default.
 */
package app.messages;

import com.google.protobuf.WireFormat$FieldType;
import com.google.protobuf.t1_2;

public abstract class StringFieldInfo {
    public static final t1_2 fieldInfo = new t1_2(WireFormat$FieldType.b, WireFormat$FieldType.b, "");
}
