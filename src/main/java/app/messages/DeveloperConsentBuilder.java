/*
 * Builder type for DeveloperConsent messages; its constructor passes DeveloperConsent's
 * DEFAULT_INSTANCE to the protobuf base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.DeveloperConsentOuterClass$DeveloperConsent;

public final class DeveloperConsentBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public DeveloperConsentBuilder() {
        super(DeveloperConsentOuterClass$DeveloperConsent.DEFAULT_INSTANCE);
    }
}
