package androidx.core.view.accessibility;

import android.view.WindowManager;

/**
 * A shrunk helper class in AndroidX's package (not the library's own code), holding a call of API
 * 28: useShortEdges lets a full-screen window lay out into the display cutout (the notch) along the
 * short edges.
 */
public final class DisplayCutoutHelper {
    private DisplayCutoutHelper() {
    }

    public static void useShortEdges(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
