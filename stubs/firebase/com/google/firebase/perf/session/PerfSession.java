// Stands in for Firebase Performance's PerfSession (com.google.firebase.perf.session).
package com.google.firebase.perf.session;

public class PerfSession {
}
