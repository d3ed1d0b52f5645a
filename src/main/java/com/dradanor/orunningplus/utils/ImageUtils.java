/*
 * Static one-line helpers that apply settings to Android ImageDecoder and AnimatedImageDrawable
 * objects.
 */
package com.dradanor.orunningplus.utils;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;

public abstract class ImageUtils {
    /**
     * The cast throws ClassCastException when object is not an ImageDecoder.Source; otherwise it
     * does nothing.
     */
    public static void checkSource(java.lang.Object object) {
        ImageDecoder.Source source = (ImageDecoder.Source) object;
    }

    public static void setDefaultMemoryPolicy(ImageDecoder builder) {
        builder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_DEFAULT);
    }

    public static void setHardwareAllocator(ImageDecoder builder) {
        // Allocator 3 is ImageDecoder.ALLOCATOR_HARDWARE, and 1, below, is ALLOCATOR_SOFTWARE.
        builder.setAllocator(3);
    }

    public static void setInfiniteLoop(AnimatedImageDrawable drawable) {
        drawable.setRepeatCount(AnimatedImageDrawable.REPEAT_INFINITE);
    }

    public static void setSoftwareAllocator(ImageDecoder builder) {
        builder.setAllocator(1);
    }
}
