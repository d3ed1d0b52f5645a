// Stands in for Firebase In-App Messaging's window manager: the message on screen and the
// activity's system insets.
package fiamdisplay;

import android.app.Activity;
import android.graphics.Rect;
import android.view.WindowInsets;

import fiamlayout.BindingWrapper;

public class FiamWindowManager {
    /** The message shown, or null. */
    public BindingWrapper current;

    public static Rect getInsets(Activity activity) {
        Rect insets = new Rect();
        WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (windowInsets != null) {
            insets.set(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(),
                    windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
        }
        return insets;
    }
}
