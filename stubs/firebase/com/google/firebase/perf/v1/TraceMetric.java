// Stands in for Firebase Performance's TraceMetric (com.google.firebase.perf.v1).
package com.google.firebase.perf.v1;

public class TraceMetric {
}
