// Stands in for Firebase in-app messaging's CampaignAnalytics.Builder: the event's campaign, the
// installation and the dismiss type or render error.
package inappmessaging;

import com.google.firebase.inappmessaging.CampaignAnalytics;

import campaignproto.DismissTypeProto;
import campaignproto.RenderErrorReasonProto;
import model.InAppMessage;

public class CampaignEventBuilder {
    public final InAppMessage message;
    public final String installationId;
    public DismissTypeProto dismissType;
    public RenderErrorReasonProto renderErrorReason;

    public CampaignEventBuilder(InAppMessage message, String installationId) {
        this.message = message;
        this.installationId = installationId;
    }

    public CampaignEventBuilder setDismissType(DismissTypeProto dismissType) {
        this.dismissType = dismissType;
        return this;
    }

    public CampaignEventBuilder setRenderErrorReason(RenderErrorReasonProto renderErrorReason) {
        this.renderErrorReason = renderErrorReason;
        return this;
    }

    public CampaignAnalytics build() {
        // Unlike the library's builder, the event built here carries none of the fields set above.
        return new CampaignAnalytics();
    }
}
