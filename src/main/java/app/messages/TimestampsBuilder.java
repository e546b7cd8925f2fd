/*
 * Builder type for Timestamps messages, constructed by passing Timestamps's DEFAULT_INSTANCE to
 * the base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.TimestampsOuterClass$Timestamps;

public final class TimestampsBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public TimestampsBuilder() {
        super(TimestampsOuterClass$Timestamps.DEFAULT_INSTANCE);
    }
}
