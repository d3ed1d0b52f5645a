// Stands in for Firebase Sessions' SessionConfigsSerializer (com.google.firebase.sessions.settings):
// b is the value used when the stored settings cannot be read.
package com.google.firebase.sessions.settings;

public final class SessionConfigsSerializer {
    /** The default settings: nothing set. */
    public static final SessionConfigs b = new SessionConfigs(null, null, null);

    private SessionConfigsSerializer() {
    }
}
