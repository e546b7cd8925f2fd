/*
 * Builder type for AdPlayerConfigRequest messages; its constructor hands the message's
 * DEFAULT_INSTANCE to the protobuf base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest;

public final class AdPlayerConfigRequestBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public AdPlayerConfigRequestBuilder() {
        super(AdPlayerConfigRequestOuterClass$AdPlayerConfigRequest.DEFAULT_INSTANCE);
    }
}
