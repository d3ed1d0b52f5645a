// Stands in for Firebase Performance's NetworkRequestMetricBuilderUtil (com.google.firebase.perf.network):
// logError logs the builder's metric, which the stand-in keeps nowhere.
package com.google.firebase.perf.network;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;

public final class NetworkRequestMetricBuilderUtil {
    private NetworkRequestMetricBuilderUtil() {
    }

    public static void logError(NetworkRequestMetricBuilder builder) {
    }
}
