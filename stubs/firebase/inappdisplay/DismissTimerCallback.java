// Stands in for Firebase In-App Messaging's auto-dismiss timer holder: the display and the
// activity that shows the message.
package inappdisplay;

import android.app.Activity;

public class DismissTimerCallback {
    public final InAppDisplay display;
    public final Activity activity;

    public DismissTimerCallback(InAppDisplay display, Activity activity) {
        this.display = display;
        this.activity = activity;
    }
}
