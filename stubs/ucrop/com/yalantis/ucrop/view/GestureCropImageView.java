// Stands in for uCrop's crop image view (no registry serves uCrop): an ImageView whose matrix scales and
// moves the image under a crop rectangle (field p, the whole view), with the members its callers use.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.ImageView;

public class GestureCropImageView extends ImageView {
    private static final float MAX_SCALE_MULTIPLIER = 10f;

    /** The crop rectangle, in view coordinates. */
    public final RectF p = new RectF();

    private final Matrix imageMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private Bitmap bitmap;
    private float minScale = 1f;
    private float maxScale = MAX_SCALE_MULTIPLIER;

    public GestureCropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        p.set(0, 0, w, h);
        fitImage();
    }

    /** The smallest scale that covers the crop rectangle, the image centred on it. */
    private void fitImage() {
        if (bitmap == null || p.isEmpty()) {
            return;
        }
        minScale = Math.max(p.width() / bitmap.getWidth(), p.height() / bitmap.getHeight());
        maxScale = minScale * MAX_SCALE_MULTIPLIER;
        imageMatrix.reset();
        imageMatrix.postScale(minScale, minScale);
        imageMatrix.postTranslate(p.centerX() - bitmap.getWidth() * minScale / 2,
                p.centerY() - bitmap.getHeight() * minScale / 2);
        setImageMatrix(imageMatrix);
    }

    public float getCurrentScale() {
        imageMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    /** postScale(deltaScale, px, py), kept within the min and max scale. */
    public void h(float deltaScale, float px, float py) {
        float target = getCurrentScale() * deltaScale;
        if (deltaScale != 0 && target >= minScale && target <= maxScale) {
            imageMatrix.postScale(deltaScale, deltaScale, px, py);
            setImageMatrix(imageMatrix);
        }
    }

    /** zoomInImage(scale, centerX, centerY): scales up to scale, no further than the max scale. */
    public void i(float scale, float centerX, float centerY) {
        if (scale <= maxScale) {
            h(scale / getCurrentScale(), centerX, centerY);
        }
    }

    /** cancelAllAnimations(): this view does not animate, so nothing runs to stop. */
    public void f() {
    }

    /** Scales and moves the image back so that it covers the crop rectangle; the change is not animated. */
    public void setImageToWrapCropBounds(boolean animate) {
        if (bitmap == null || p.isEmpty()) {
            return;
        }
        float scale = getCurrentScale();
        if (scale < minScale) {
            imageMatrix.postScale(minScale / scale, minScale / scale, p.centerX(), p.centerY());
        }
        RectF bounds = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(bounds);
        float dx = 0;
        float dy = 0;
        if (bounds.left > p.left) {
            dx = p.left - bounds.left;
        } else if (bounds.right < p.right) {
            dx = p.right - bounds.right;
        }
        if (bounds.top > p.top) {
            dy = p.top - bounds.top;
        } else if (bounds.bottom < p.bottom) {
            dy = p.bottom - bounds.bottom;
        }
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    /** The part of the image under the crop rectangle, or the whole image before the view is laid out. */
    public Bitmap cropImage() {
        if (bitmap == null) {
            return null;
        }
        if (p.isEmpty()) {
            return bitmap;
        }
        Matrix inverse = new Matrix();
        if (!imageMatrix.invert(inverse)) {
            return bitmap;
        }
        RectF area = new RectF(p);
        inverse.mapRect(area);
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int right = Math.min(bitmap.getWidth(), Math.round(area.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(area.bottom));
        if (right <= left || bottom <= top) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }
}
// Stand-in for uCrop's crop image view: holds the crop rectangle (p, the image's bounds) and the
// zoom the crop wheel sets, kept between minScale and maxScale; no drawing or animation.
public class GestureCropImageView {
    public float currentScale = 1f;
    public float minScale = 1f;
    public float maxScale = 10f;
    public void setBitmapSize(int width, int height) {
        p.set(0, 0, width, height);
        return currentScale;
    // Zooms to scale around (centerX, centerY) if it does not pass maxScale.
            h(scale / currentScale, centerX, centerY);
    // Multiplies the zoom by deltaScale around (centerX, centerY).
    public void h(float deltaScale, float centerX, float centerY) {
        currentScale *= deltaScale;
    // Brings the zoom back inside its bounds so the image covers the crop rectangle.
        currentScale = Math.max(minScale, Math.min(maxScale, currentScale));
    // Stops running animations; there are none here.
