package com.dradanor.orunningplus.function.dialNewDesign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.SizeF;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The designed watch face's preview: holds the face's pieces as its children (childViewList keeps
 * them in the order added), the piece last touched (lastView) and the background picture.
 */
public class CustomDialView2 extends FrameLayout {

    public final List<View> childViewList = new ArrayList<>();

    public View lastView;

    /** The size of the piece last touched. */
    public SizeF lastSize;

    /** The scale picture and its colour (0 draws it as it is). */
    private Bitmap scale;
    private int scaleColor = 0;

    /** The hands' pictures, drawn over the whole face, and their colour (0 as they are). */
    public Bitmap hourPointer;
    public Bitmap secondPointer;
    private int pointerColor = 0;

    /** Set while the face is being drawn for a picture of it. */
    private boolean capturing = false;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public CustomDialView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** The face's background picture, scaled to the view. */
    public void setBackground(Bitmap bitmap) {
        setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    /** A piece's size from its width and height in pixels. */
    public static SizeF calculateSize(float width, int height) {
        return new SizeF(width, height);
    }

    /** The face's pieces, in the order added. */
    public List<View> getViewList() {
        return childViewList;
    }

    /** The face's pieces under the name the designer adds to. */
    public List<View> getChildViews() {
        return childViewList;
    }

    /** Adds a piece to the face. */
    public void addChildView(View view) {
        addView(view);
        childViewList.add(view);
    }

    /** Takes a piece off the face. */
    public void removeChildView(View view) {
        removeView(view);
        childViewList.remove(view);
        if (lastView == view) {
            lastView = null;
        }
    }

    public void setScale(Bitmap bitmap) {
        scale = bitmap;
        invalidate();
    }

    public void setScaleColor(int color) {
        scaleColor = color;
        invalidate();
    }

    public int getDialScaleColor() {
        return scaleColor;
    }

    public void setPointerColor(int color) {
        pointerColor = color;
        invalidate();
    }

    public int getDialPointerColor() {
        return pointerColor;
    }

    public void setCapturing(boolean capturing) {
        this.capturing = capturing;
        invalidate();
    }

    /** The face drawn at the given size, as the watch's preview of it. */
    public Bitmap createThumbnail(int width, int height) {
        Bitmap face = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        boolean wasCapturing = capturing;
        capturing = true;
        draw(new Canvas(face));
        capturing = wasCapturing;
        return Bitmap.createScaledBitmap(face, Math.max(1, width), Math.max(1, height), true);
    }

    private void drawLayer(Canvas canvas, Bitmap bitmap, int color) {
        if (bitmap == null) {
            return;
        }
        paint.setColorFilter(color == 0 ? null : new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLayer(canvas, scale, scaleColor);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The hands lie over every piece of the face.
        drawLayer(canvas, hourPointer, pointerColor);
        drawLayer(canvas, secondPointer, pointerColor);
    }

    /** Whether the face's name text sits at the top of the face (true) or at the bottom. */
    public boolean textAtTop;

    public void setTextAtTop(boolean atTop) {
        this.textAtTop = atTop;
    }
}
