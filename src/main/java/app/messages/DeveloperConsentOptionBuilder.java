/*
 * Builder type for DeveloperConsentOption messages, typed through DeveloperConsentOptionOrBuilder
 * and built from that message's DEFAULT_INSTANCE.
 */
package app.messages;

import gateway.v1.DeveloperConsentOuterClass$DeveloperConsentOption;

public final class DeveloperConsentOptionBuilder extends com.google.protobuf.p0_2 implements DeveloperConsentOptionOrBuilder {
    public DeveloperConsentOptionBuilder() {
        super(DeveloperConsentOuterClass$DeveloperConsentOption.DEFAULT_INSTANCE);
    }
}
