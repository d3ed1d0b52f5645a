package intents;

import android.content.Intent;
import android.provider.Settings;

/** Screens of the phone's settings that the app sends the user to for a permission. */
public final class PermissionIntents {
    /** Notification access, which the app needs to forward notifications to the watch. */
    public static final Intent requestIntent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);

    private PermissionIntents() {
    }
}
