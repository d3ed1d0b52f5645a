// Stands in for Firebase in-app messaging's model.InAppMessage: the campaign a message belongs to.
package model;

public class InAppMessage {
    public final String campaignId;
    public final String campaignName;
    public final boolean isTestMessage;

    public InAppMessage(String campaignId, String campaignName, boolean isTestMessage) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.isTestMessage = isTestMessage;
    }
}
