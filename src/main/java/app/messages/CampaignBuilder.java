/*
 * Builder type for Campaign messages, typed through CampaignOrBuilder and built from Campaign's
 * DEFAULT_INSTANCE.
 */
package app.messages;

import gateway.v1.CampaignStateOuterClass$Campaign;

public final class CampaignBuilder extends com.google.protobuf.p0_2 implements CampaignOrBuilder {
    public CampaignBuilder() {
        super(CampaignStateOuterClass$Campaign.DEFAULT_INSTANCE);
    }
}
