// Stands in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): user
// properties are taken and kept nowhere; nothing is sent.
package com.google.firebase.analytics;

public final class FirebaseAnalytics {
    static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    /** Sets a user property; the stand-in keeps nothing. */
    public void a(String name, String value) {
    }
}
