/*
 * Builder type for BannerSize messages, constructed by passing BannerSize's DEFAULT_INSTANCE to
 * the base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.AdRequestOuterClass$BannerSize;

public final class BannerSizeBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public BannerSizeBuilder() {
        super(AdRequestOuterClass$BannerSize.DEFAULT_INSTANCE);
    }
}
