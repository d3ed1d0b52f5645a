// Stands in for Firebase In-App Messaging's dismiss action: takes the message's root view out of
// its window.
package fiamactions;

import android.view.View;
import android.view.WindowManager;

import fiamlayout.BindingWrapper;

public class DismissAction implements Runnable {
    public final Object target;
    public final int kind;

    public DismissAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        View root = ((BindingWrapper) target).s();
        if (root.isAttachedToWindow()) {
            ((WindowManager) root.getContext().getSystemService("window")).removeView(root);
        }
    }
}
