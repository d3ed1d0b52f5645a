// Stands in for Google's data transport ClientMetrics.Builder, under the name the dispatcher's
// package gives it: the fields the metrics read fills in.
package app.dispatch;

import java.util.ArrayList;
import java.util.List;

import metrics.GlobalMetrics;
import metrics.TimeWindow;

public final class ClientMetricsBuilder {
    public TimeWindow window;
    public List<Object> logSourceMetrics = new ArrayList<>();
    public GlobalMetrics globalMetrics;
    public String appNamespace;
}
