// Stands in for Firebase Performance's GaugeMetric (com.google.firebase.perf.v1).
package com.google.firebase.perf.v1;

public class GaugeMetric {
}
