// Stands in for Firebase In-App Messaging's task that shows a message over an activity.
package fiam;

import android.app.Activity;

import fiamlayout.BindingWrapper;
import inappdisplay.InAppDisplay;

public class FiamTask {
    public final InAppDisplay display;
    public final BindingWrapper binding;
    public final Activity activity;

    public FiamTask(InAppDisplay display, BindingWrapper binding, Activity activity) {
        this.display = display;
        this.binding = binding;
        this.activity = activity;
    }
}
