// Stands in for Firebase In-App Messaging's display: the message shown now, its callbacks, and the
// removal of the message's view from the activity.
package inappdisplay;

import android.app.Activity;
import fiamdisplay.FiamWindowManager;
import inappmodel.InAppMessage;

public class InAppDisplay {
    public InAppMessage inAppMessage;
    public Object callbacks;
    public Activity shownOn;
    /** The window the message is shown in. */
    public final FiamWindowManager windowManager = new FiamWindowManager();

    public InAppMessage getMessage() {
        return inAppMessage;
    }

    public void removeDisplayedFiam(Activity activity) {
        if (shownOn == activity) {
            shownOn = null;
        }
    }
}
