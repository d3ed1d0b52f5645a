// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.bmp_convert.ConvertResult).
package com.jieli.bmp_convert;

/** The result of converting a picture to the watch's format. */
public class ConvertResult {
    public final boolean success;
    public final String outputPath;

    public ConvertResult(boolean success, String outputPath) {
        this.success = success;
        this.outputPath = outputPath;
    }

    @Override
    public String toString() {
        return "ConvertResult{success=" + success + ", outputPath=" + outputPath + "}";
    }
}
