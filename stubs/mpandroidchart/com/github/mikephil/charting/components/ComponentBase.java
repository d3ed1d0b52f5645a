// Stand-in for MPAndroidChart's ComponentBase: what axes, legend and description share. The
// one-letter members are the names under which the app's code reaches them.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    /** Whether the component is drawn. */
    public boolean a = true;
    /** The text colour. */
    public int e = Color.BLACK;
    public float textSize = 10f * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    public float xOffset = 5f;
    public float yOffset = 5f;

    public boolean isEnabled() {
        return a;
    }

    public void setEnabled(boolean enabled) {
        a = enabled;
    }

    public int getTextColor() {
        return e;
    }

    public void setTextColor(int color) {
        e = color;
    }

    public float getTextSize() {
        return textSize;
    }

    /** The size in dp, as the library takes it. */
    public void setTextSize(float size) {
        textSize = Utils.convertDpToPixel(Math.max(6f, Math.min(24f, size)));
    }

    public void setXOffset(float offset) {
        xOffset = offset;
    }

    public void setYOffset(float offset) {
        yOffset = offset;
    }
}
