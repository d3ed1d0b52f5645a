// Stand-in for uCrop's crop image view: holds the crop rectangle (p, the image's bounds) and the
// zoom the crop wheel sets, kept between minScale and maxScale; no drawing or animation.
package com.yalantis.ucrop.view;

import android.graphics.RectF;

public class GestureCropImageView {
    public final RectF p = new RectF();
    public float currentScale = 1f;
    public float minScale = 1f;
    public float maxScale = 10f;

    public void setBitmapSize(int width, int height) {
        p.set(0, 0, width, height);
    }

    // Zooms to scale around (centerX, centerY) if it does not pass maxScale.
    public void i(float scale, float centerX, float centerY) {
        if (scale <= maxScale) {
            h(scale / currentScale, centerX, centerY);
        }
    }

    // Multiplies the zoom by deltaScale around (centerX, centerY).
    public void h(float deltaScale, float centerX, float centerY) {
        currentScale *= deltaScale;
    }

    // Brings the zoom back inside its bounds so the image covers the crop rectangle.
    public void setImageToWrapCropBounds(boolean animate) {
        currentScale = Math.max(minScale, Math.min(maxScale, currentScale));
    }

    // Stops running animations; there are none here.
    public void f() {
    }
}
