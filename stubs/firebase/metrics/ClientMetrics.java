// Stands in for Google's data transport ClientMetrics: the drop metrics sent with the next upload.
package metrics;

import java.util.List;

public final class ClientMetrics {
    public final TimeWindow window;
    public final List<?> logSourceMetrics;
    public final GlobalMetrics globalMetrics;
    public final String appNamespace;

    public ClientMetrics(TimeWindow window, List<?> logSourceMetrics, GlobalMetrics globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
