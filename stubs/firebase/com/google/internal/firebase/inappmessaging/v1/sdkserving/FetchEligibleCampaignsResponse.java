// Stands in for Firebase in-app messaging's FetchEligibleCampaignsResponse
// (com.google.internal.firebase.inappmessaging.v1.sdkserving): the campaigns a fetch returned.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import java.util.ArrayList;
import java.util.List;

public final class FetchEligibleCampaignsResponse {
    private final List<CampaignProto.ThickContent> messages;

    public FetchEligibleCampaignsResponse(List<CampaignProto.ThickContent> messages) {
        this.messages = new ArrayList<>(messages);
    }

    public List<CampaignProto.ThickContent> getMessagesList() {
        return messages;
    }
}
