/*
 * Builder type for AdDataRefreshRequest messages, constructed by passing that message's
 * DEFAULT_INSTANCE to the protobuf base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.AdDataRefreshRequestOuterClass$AdDataRefreshRequest;

public final class AdDataRefreshRequestBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public AdDataRefreshRequestBuilder() {
        super(AdDataRefreshRequestOuterClass$AdDataRefreshRequest.DEFAULT_INSTANCE);
    }
}
