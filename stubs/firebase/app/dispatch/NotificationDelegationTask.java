// Stand-in for Firebase Messaging's proxy-notification setup step (moved by the shrinker into
// app.dispatch), as app/utils/AppUtils.kt runs it on Android 10 and later: when enabled it makes
// Google Play services the app's notification delegate, else it drops that delegate if it holds the
// role; it records in the messaging preferences that the setup ran and then completes the callback.
package app.dispatch;

import android.app.NotificationManager;
import android.content.Context;

import tasks.ResultCallback;

public class NotificationDelegationTask implements Runnable {
    private static final String DELEGATE_PACKAGE = "com.google.android.gms";

    private final Context context;
    private final boolean enabled;
    private final ResultCallback callback;

    public NotificationDelegationTask(Context context, boolean enabled, ResultCallback callback) {
        this.context = context;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            appContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
                    .edit().putBoolean("proxy_notification_initialized", true).apply();
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (enabled) {
                manager.setNotificationDelegate(DELEGATE_PACKAGE);
            } else if (DELEGATE_PACKAGE.equals(manager.getNotificationDelegate())) {
                manager.setNotificationDelegate(null);
            }
        } finally {
            callback.complete(null);
        }
    }
}
