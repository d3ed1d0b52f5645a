// Stands in for Firebase In-App Messaging's task that shows a message over an activity.
package fiam;

import android.app.Activity;

import fiamdisplay.FiamWindowManager;
import fiamlayout.BindingWrapper;

public class FiamTask {
    public final Display display;
    public final BindingWrapper binding;
    public final Activity activity;

    public FiamTask(Display display, BindingWrapper binding, Activity activity) {
        this.display = display;
        this.binding = binding;
        this.activity = activity;
    }

    /** The display: its window manager and the callbacks of the shown message. */
    public static class Display {
        public final FiamWindowManager windowManager = new FiamWindowManager();
        public Object callbacks;
    }
}
