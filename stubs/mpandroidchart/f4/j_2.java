// Stand-in for MPAndroidChart's Utils under its generated name (f4.j_2): unit conversion.
package f4;

import android.content.res.Resources;

public final class j_2 {
    private j_2() {
    }

    /** convertDpToPixel under its generated name. */
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
