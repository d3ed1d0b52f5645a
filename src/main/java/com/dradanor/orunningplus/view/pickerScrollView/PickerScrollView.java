/*
 * Rows are drawn centred, two text heights apart, around the view's middle, the selected one at
 * the middle in black and the others in grey. Only the ends of a drag count: ACTION_DOWN stores y,
 * and ACTION_UP turns the distance into whole rows, clamps the new index to the list and tells the
 * listener only when the choice changed. setData resets the choice to the middle entry, and
 * setSelected does not notify.
 */
package com.dradanor.orunningplus.view.pickerScrollView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/** A vertical picker of texts: the middle one is chosen; dragging up or down moves the choice. */
public class PickerScrollView extends View {

    public interface onSelectListener {
        void onSelect(String text);
    }

    private List<String> data = new ArrayList<>();
    private int selected;
    private float downY;
    private onSelectListener selectListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<String> data) {
        this.data = data;
        // Five entries give index 2; four also give 2, the later of the two middles; an empty list
        // gives 0.
        selected = data.size() / 2;
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        selectListener = listener;
    }

    /** Chooses the entry equal to text, if there is one. */
    public void setSelected(String text) {
        int index = data.indexOf(text);
        if (index >= 0) {
            selected = index;
            invalidate();
        }
    }

    private float rowHeight() {
        return paint.getTextSize() * 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && !data.isEmpty()) {
            // Dragging up moves to later entries. With rows of 72 px, a 100 px upward drag gives
            // round(1.39) = 1 row forward, and a downward drag gives a negative count and moves
            // back.
            int moved = Math.round((downY - event.getY()) / rowHeight());
            int index = Math.max(0, Math.min(data.size() - 1, selected + moved));
            if (index != selected) {
                selected = index;
                invalidate();
                if (selectListener != null) {
                    selectListener.onSelect(data.get(selected));
                }
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        for (int i = 0; i < data.size(); i++) {
            float y = middle + (i - selected) * rowHeight();
            // Rows whose baseline lies above the top, or more than a row below the bottom, are
            // skipped.
            if (y < 0 || y > getHeight() + rowHeight()) {
                continue;
            }
            paint.setColor(i == selected ? Color.BLACK : Color.GRAY);
            canvas.drawText(data.get(i), getWidth() / 2f, y, paint);
        }
    }
}
