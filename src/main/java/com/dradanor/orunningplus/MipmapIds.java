package com.dradanor.orunningplus;

/**
 * The app's launcher-style images that the code reads from R.mipmap.
 */
public final class MipmapIds {
    public static final int bg_color_logo = R.mipmap.bg_color_logo;

    private MipmapIds() {
    }
}
