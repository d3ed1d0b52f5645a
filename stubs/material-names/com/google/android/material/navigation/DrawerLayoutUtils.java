// Stand-in for Material's DrawerLayoutUtils (Material 1.10+, newer than the served 1.4.0): a steps
// the drawer's scrim with a running animation, the default dim scaled by the animation's fraction.
package com.google.android.material.navigation;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerLayoutUtils {
    private static final int DEFAULT_SCRIM_ALPHA = 0x99;

    private DrawerLayoutUtils() {
    }

    public static void a(DrawerLayout drawerLayout, ValueAnimator animation) {
        int alpha = Math.round(DEFAULT_SCRIM_ALPHA * animation.getAnimatedFraction());
        drawerLayout.setScrimColor(alpha << 24);
    }
}
