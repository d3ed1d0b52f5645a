// Stands in for Firebase in-app messaging's CampaignProto
// (com.google.internal.firebase.inappmessaging.v1): a fetched campaign, its triggering conditions
// and whether it is a test campaign.
package com.google.internal.firebase.inappmessaging.v1;

import com.google.firebase.inappmessaging.CommonTypesProto;

import java.util.ArrayList;
import java.util.List;

public final class CampaignProto {
    private CampaignProto() {
    }

    public static final class ThickContent {
        private final List<CommonTypesProto.TriggeringCondition> triggeringConditions;
        private final boolean isTestCampaign;

        public ThickContent(List<CommonTypesProto.TriggeringCondition> triggeringConditions, boolean isTestCampaign) {
            this.triggeringConditions = new ArrayList<>(triggeringConditions);
            this.isTestCampaign = isTestCampaign;
        }

        public List<CommonTypesProto.TriggeringCondition> getTriggeringConditionsList() {
            return triggeringConditions;
        }

        public boolean getIsTestCampaign() {
            return isTestCampaign;
        }
    }
}
