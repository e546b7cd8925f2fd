/*
 * Builder type for AllowedPii messages, constructed by passing AllowedPii's DEFAULT_INSTANCE to
 * the base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.AllowedPiiOuterClass$AllowedPii;

public final class AllowedPiiBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public AllowedPiiBuilder() {
        super(AllowedPiiOuterClass$AllowedPii.DEFAULT_INSTANCE);
    }
}
