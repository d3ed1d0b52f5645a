// Stands in for Firebase Cloud Messaging's EnhancedIntentService (com.google.firebase.messaging): a
// service whose intents are handled by c.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class EnhancedIntentService extends Service {
    /** Handles one intent. */
    public abstract void c(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
