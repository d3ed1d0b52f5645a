package com.dradanor.orunningplus.function.dialNewDesign;

import android.content.Context;
import android.graphics.Bitmap;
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

    public CustomDialView2(Context context, AttributeSet attrs) {
        super(context, attrs);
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
}
