/*
 * Builder type for AdResponse messages, constructed by passing AdResponse's DEFAULT_INSTANCE to
 * the base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.AdResponseOuterClass$AdResponse;

public final class AdResponseBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public AdResponseBuilder() {
        super(AdResponseOuterClass$AdResponse.DEFAULT_INSTANCE);
    }
}
