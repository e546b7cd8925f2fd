/*
 * Builder type for Pii messages, built from Pii's DEFAULT_INSTANCE.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.PiiOuterClass$Pii;

public final class PiiBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public PiiBuilder() {
        super(PiiOuterClass$Pii.DEFAULT_INSTANCE);
    }
}
