// Stands in for Firebase Performance's AppStartTrace (com.google.firebase.perf.metrics): the app
// start trace, whose metrics are taken and kept nowhere.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.v1.TraceMetric;

public class AppStartTrace {
    /** Drops every trace it is handed. */
    public static final class Transport {
        public void c(TraceMetric metric, Object appState) {
        }
    }

    public final Transport b = new Transport();
    /** When the first activity started, or null before then. */
    public Object i;
    /** Whether the start came from the background. */
    public boolean r;
}
