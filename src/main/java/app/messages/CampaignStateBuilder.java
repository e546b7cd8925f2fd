/*
 * Builder type for CampaignState messages, constructed by passing CampaignState's DEFAULT_INSTANCE
 * to the base class.
 */
package app.messages;

import com.google.protobuf.a2_2;

import gateway.v1.CampaignStateOuterClass$CampaignState;

public final class CampaignStateBuilder extends com.google.protobuf.p0_2 implements a2_2 {
    public CampaignStateBuilder() {
        super(CampaignStateOuterClass$CampaignState.DEFAULT_INSTANCE);
    }
}
