/*
 * Builder type for AdDataRefreshResponse messages; its constructor hands the message's
 * DEFAULT_INSTANCE to the protobuf base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.AdDataRefreshResponseOuterClass$AdDataRefreshResponse;

public final class AdDataRefreshResponseBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public AdDataRefreshResponseBuilder() {
        super(AdDataRefreshResponseOuterClass$AdDataRefreshResponse.DEFAULT_INSTANCE);
    }
}
