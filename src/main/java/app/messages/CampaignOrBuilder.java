/*
 * Marker interface adding nothing to a2_2, implemented here by CampaignBuilder.
 */
package app.messages;

import com.google.protobuf.a2_2;

public interface CampaignOrBuilder extends a2_2 {
}
