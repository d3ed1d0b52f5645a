// Stands in for Firebase In-App Messaging's swipe-to-dismiss listener for a message in its own
// window narrower than the screen.
package fiamdisplay;

import android.view.View;
import android.view.WindowManager;

import fiamlayout.BindingWrapper;

public class WindowSwipeTouchListener extends SwipeTouchListener {
    public final WindowManager.LayoutParams params;
    public final WindowManager windowManager;
    public final BindingWrapper binding;

    public WindowSwipeTouchListener(View view, Runnable dismiss, WindowManager.LayoutParams params,
            WindowManager windowManager, BindingWrapper binding) {
        super(view, dismiss);
        this.params = params;
        this.windowManager = windowManager;
        this.binding = binding;
    }
}
