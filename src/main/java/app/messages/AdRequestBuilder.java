/*
 * Builder type for AdRequest messages, built from AdRequest's DEFAULT_INSTANCE passed to the base
 * class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.AdRequestOuterClass$AdRequest;

public final class AdRequestBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public AdRequestBuilder() {
        super(AdRequestOuterClass$AdRequest.DEFAULT_INSTANCE);
    }
}
