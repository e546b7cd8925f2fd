/*
 * Builder type for AdPlayerConfigResponse messages; its constructor hands the message's
 * DEFAULT_INSTANCE to the protobuf base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.AdPlayerConfigResponseOuterClass$AdPlayerConfigResponse;

public final class AdPlayerConfigResponseBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public AdPlayerConfigResponseBuilder() {
        super(AdPlayerConfigResponseOuterClass$AdPlayerConfigResponse.DEFAULT_INSTANCE);
    }
}
