// Stands in for Firebase Performance's NetworkRequestMetric (com.google.firebase.perf.v1).
package com.google.firebase.perf.v1;

public class NetworkRequestMetric {
}
