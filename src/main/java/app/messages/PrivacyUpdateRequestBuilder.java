/*
 * Builder type for PrivacyUpdateRequest messages; its constructor passes that message's
 * DEFAULT_INSTANCE to the base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.PrivacyUpdateRequestOuterClass$PrivacyUpdateRequest;

public final class PrivacyUpdateRequestBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public PrivacyUpdateRequestBuilder() {
        super(PrivacyUpdateRequestOuterClass$PrivacyUpdateRequest.DEFAULT_INSTANCE);
    }
}
