package androidx.core.view.accessibility;

import android.view.WindowManager;

/**
 * Generated name of a shrunk helper class in AndroidX's package, holding a call of API 28: n lets a
 * full-screen window lay out into the display cutout (the notch) along the short edges.
 */
public final class a_2 {
    private a_2() {
    }

    public static void n(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
