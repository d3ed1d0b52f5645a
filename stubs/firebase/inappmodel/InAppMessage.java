// Stands in for Firebase In-App Messaging's message model: its metadata (campaign id and name).
package inappmodel;

public class InAppMessage {
    public final Metadata metadata;

    public InAppMessage(String campaignId, String campaignName) {
        this.metadata = new Metadata(campaignId, campaignName);
    }

    public static class Metadata {
        public final String campaignId;
        public final String campaignName;

        public Metadata(String campaignId, String campaignName) {
            this.campaignId = campaignId;
            this.campaignName = campaignName;
        }
    }
}
