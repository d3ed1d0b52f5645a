package com.dradanor.orunningplus;

/**
 * The app's styles that the code names (aapt's R.style).
 */
public final class StyleIds {
    public static final int CustomDialog = R.style.CustomDialog;

    private StyleIds() {
    }
}
