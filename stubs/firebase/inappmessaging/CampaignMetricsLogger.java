// Stands in for Firebase in-app messaging's MetricsLoggerClient (moved by the shrinker into the
// package inappmessaging): the maps from display callbacks' types to the analytics event's, and the
// logger the encoded events go to.
package inappmessaging;

import java.util.HashMap;
import java.util.Map;

import campaignproto.DismissType;
import campaignproto.DismissTypeProto;
import campaignproto.RenderErrorReason;
import campaignproto.RenderErrorReasonProto;
import model.InAppMessage;

public class CampaignMetricsLogger {
    public static final Map<DismissType, DismissTypeProto> dismissTypeMap = new HashMap<>();
    public static final Map<RenderErrorReason, RenderErrorReasonProto> renderErrorMap = new HashMap<>();

    static {
        for (DismissType type : DismissType.values()) {
            dismissTypeMap.put(type, DismissTypeProto.valueOf(type.name()));
        }
        for (RenderErrorReason reason : RenderErrorReason.values()) {
            renderErrorMap.put(reason, RenderErrorReasonProto.valueOf(reason.name()));
        }
    }

    public final EngagementLogger engagementLogger;

    public CampaignMetricsLogger(EngagementLogger engagementLogger) {
        this.engagementLogger = engagementLogger;
    }

    public CampaignEventBuilder createEventBuilder(InAppMessage message, String installationId) {
        return new CampaignEventBuilder(message, installationId);
    }
}
