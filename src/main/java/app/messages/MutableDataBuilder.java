/*
 * Builder type for MutableData messages, constructed by passing MutableData's DEFAULT_INSTANCE to
 * the base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.MutableDataOuterClass$MutableData;

public final class MutableDataBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public MutableDataBuilder() {
        super(MutableDataOuterClass$MutableData.DEFAULT_INSTANCE);
    }
}
