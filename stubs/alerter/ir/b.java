// Stands in for an Alerter end-of-animation action under a shrunk name (ir.b): kind 2 takes the
// faded alert view out of its parent.
package ir;

import android.view.View;
import android.view.ViewGroup;

public final class b implements Runnable {
    private final View view;
    private final int kind;

    public b(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
