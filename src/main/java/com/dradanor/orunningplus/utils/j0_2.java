package com.dradanor.orunningplus.utils;

/**
 * The app's string lookup under its generated name: q gives the text of a string resource. Hands
 * on to AppUtils.
 */
public final class j0_2 {
    private j0_2() {
    }

    public static String q(int resId) {
        return AppUtils.getStringRes(resId);
    }
}
