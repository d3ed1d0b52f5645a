// Stand-in for Material's MaterialMainContainerBackHelper (Material 1.10+, newer than the served
// 1.4.0): a steps the rounded corners of the container with a running animation (its float value).
package com.google.android.material.motion;

import android.animation.ValueAnimator;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class MaterialMainContainerBackHelper {
    private MaterialMainContainerBackHelper() {
    }

    public static void a(ClippableRoundedCornerLayout view, ValueAnimator animation) {
        view.updateCornerRadius((Float) animation.getAnimatedValue());
    }
}
