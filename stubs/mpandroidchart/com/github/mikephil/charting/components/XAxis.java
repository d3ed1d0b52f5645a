// Stand-in for MPAndroidChart's XAxis.
package com.github.mikephil.charting.components;

/**
 * The position defaults to bottom here, unlike the library's default of top.
 */
public class XAxis extends AxisBase {
    /** The position as the ordinal of XAxisPosition (1, bottom, unless set). */
    public int H = 1;
    public float labelRotationAngle;
    public boolean avoidFirstLastClipping;

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public XAxisPosition getPosition() {
        return XAxisPosition.values()[H];
    }

    public void setPosition(XAxisPosition position) {
        H = position.ordinal();
    }

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        avoidFirstLastClipping = enabled;
    }
}
