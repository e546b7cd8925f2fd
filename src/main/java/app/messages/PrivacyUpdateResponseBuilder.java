/*
 * Builder type for PrivacyUpdateResponse messages; its constructor passes that message's
 * DEFAULT_INSTANCE to the protobuf base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.PrivacyUpdateResponseOuterClass$PrivacyUpdateResponse;

public final class PrivacyUpdateResponseBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public PrivacyUpdateResponseBuilder() {
        super(PrivacyUpdateResponseOuterClass$PrivacyUpdateResponse.DEFAULT_INSTANCE);
    }
}
