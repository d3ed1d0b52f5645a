// Stands in for Firebase Performance's SessionManager (com.google.firebase.perf.session): session
// updates are taken and kept nowhere.
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    /** Starts gauge collection for the session; the stand-in collects nothing. */
    public static void d(SessionManager manager, Context context, PerfSession session) {
    }
}
