// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.bmp_convert.OnConvertListener).
package com.jieli.bmp_convert;

public interface OnConvertListener {
    default void onStart(String path) {}

    void onStop(ConvertResult result, String outputPath);

    /** The conversion ended: whether it succeeded, and the converted file's path. */
    default void onStop(boolean success, String outputPath) {}
}
