/*
 * Draws the adapter's items as a vertical wheel centred on currentItem and shifted by scrollOffset
 * pixels. Touch moves add to scrollOffset, and each whole row height crossed moves currentItem
 * through moveBy while the remainder is kept. onMeasure sizes the view to VISIBLE_ITEMS rows of
 * itemHeight. onDraw paints two dividers around the centre row, then the rows three either side of
 * currentItem, wrapping indices when cyclic. On release the offset is dropped and the listener
 * receives currentItem.
 */
package com.dradanor.orunningplus.view.wheelView.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.dradanor.orunningplus.view.wheelView.adapter.WheelAdapter;
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener;

/**
 * A wheel of items that the user drags up and down; the item on the centre line is the selected
 * one, drawn in the centre colour between two divider lines, the others fade out above and below.
 * It stops on the nearest item when let go and tells the listener.
 */
public class MyWheelView extends View {

    /** How the divider lines are drawn: across the whole width, or only under the text. */
    public enum DividerType {
        FILL, WRAP
    }

    /**
     * The height is five rows, but onDraw uses half = 5 / 2 + 1 = 3 and so draws seven rows, so
     * partly scrolled rows at both edges are still filled in.
     */
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Kept within 0..count-1 by setAdapter, setCurrentItem and moveBy, and left at 0 when the
     * adapter is empty.
     */
    private int currentItem;
    private boolean cyclic = true;
    private String label;
    private boolean centerLabel = true;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private int textXOffset;
    private int textColorCenter = Color.BLACK;
    private int textColorOut = Color.GRAY;
    private int dividerColor = Color.LTGRAY;

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOut = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Pixels the wheel is dragged from currentItem; positive moves towards later items. */
    private float scrollOffset;
    /**
     * The Y of the previous touch event, so that each ACTION_MOVE adds only the distance since the
     * last one.
     */
    private float lastY;

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        paintCenter.setTextSize(textSize);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOut.setTextSize(textSize);
        paintOut.setTextAlign(Paint.Align.CENTER);
        paintDivider.setStrokeWidth(2f);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // A shorter new adapter pulls the selection back, for example currentItem 9 with 4 items
        // becomes 3; an empty adapter gives 0.
        if (currentItem >= getCount()) {
            currentItem = Math.max(0, getCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCurrentItem(int item) {
        int count = getCount();
        // Clamped into range: with 10 items, 12 becomes 9 and -1 becomes 0. The scroll offset is
        // reset so that the chosen item sits on the centre line.
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(item, count - 1));
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public int getTextXOffset() {
        return textXOffset;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * True draws the label once, beside the centre row; false appends it to every item's text in
     * textAt.
     */
    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }

    public void setDividerType(DividerType type) {
        this.dividerType = type;
        invalidate();
    }

    public DividerType getDividerType() {
        return dividerType;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Values below 1 are raised to 1 so that rows are never shorter than the font and never
        // overlap.
        this.lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
    }

    public void setTextXOffset(int offset) {
        this.textXOffset = offset;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        this.textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        this.textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
        invalidate();
    }

    public void setTextSize(float sp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        paintCenter.setTextSize(px);
        paintOut.setTextSize(px);
        requestLayout();
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // Row height is the font's full height scaled by the spacing, for example a 50 px font
        // times 1.6 gives 80 px.
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    /** The text of the item at the index, with the label when every item carries it. */
    private String textAt(int index) {
        Object item = adapter.getItem(index);
        String text = item == null ? "" : item.toString();
        if (label != null && !label.isEmpty() && !centerLabel) {
            text = text + label;
        }
        return text;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 80 px rows the wanted height is 400 px; resolveSize lets the parent's spec cap or
        // replace it.
        int height = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f + textXOffset;
        paintCenter.setColor(textColorCenter);
        paintDivider.setColor(dividerColor);
        // With WRAP the dividers span only the middle half of the width, from a quarter to three
        // quarters.
        float dividerLeft = dividerType == DividerType.FILL ? 0 : getWidth() / 4f;
        float dividerRight = dividerType == DividerType.FILL ? getWidth() : getWidth() * 3 / 4f;
        // The lines sit half a row above and below the centre, framing the centre row; they are
        // drawn before the empty check, so an empty wheel still shows them.
        canvas.drawLine(dividerLeft, centerY - h / 2, dividerRight, centerY - h / 2, paintDivider);
        canvas.drawLine(dividerLeft, centerY + h / 2, dividerRight, centerY + h / 2, paintDivider);
        if (count == 0) {
            return;
        }
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // drawText places text by its baseline, and ascent is negative, so this shift centres the
        // glyphs vertically on each row's y.
        float baseline = -(fm.ascent + fm.descent) / 2;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                // The double modulo keeps negative indices in range: with 10 items, -2 gives (-2 +
                // 10) % 10 = 8.
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Row i sits i rows from the centre. A positive offset lifts all rows, so later items
            // rise towards the centre line.
            float y = centerY + i * h - scrollOffset;
            // A row counts as centred only while it is less than half a row from the centre line.
            boolean center = Math.abs(y - centerY) < h / 2;
            Paint paint = center ? paintCenter : paintOut;
            if (!center) {
                // Alpha falls linearly to zero at three rows away: with h = 80, a row 160 px off
                // gets 1 - 160/240 ≈ 0.33, which is alpha 85. The colour is set first because
                // setColor also sets alpha.
                float fade = Math.max(0f, 1f - Math.abs(y - centerY) / (h * half));
                paintOut.setColor(textColorOut);
                paintOut.setAlpha((int) (255 * fade));
            }
            canvas.drawText(textAt(index), x, y + baseline, paint);
        }
        if (centerLabel && label != null && !label.isEmpty()) {
            // Uses the centre paint, whose alignment is CENTER, so the label's middle lands at its
            // own width in from the right edge.
            canvas.drawText(label, getWidth() - paintCenter.measureText(label), centerY + baseline, paintCenter);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getCount();
        if (count == 0) {
            // Returning false lets touches on an empty wheel reach other views.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up lowers Y and raises the offset, which moves towards later
                // items.
                scrollOffset += lastY - event.getY();
                lastY = event.getY();
                // Rounding keeps the leftover within half a row: with h = 80, an offset of 50
                // gives whole = 1, moveBy(1), and a leftover of -30.
                int whole = Math.round(scrollOffset / itemHeight());
                if (whole != 0) {
                    moveBy(whole);
                    scrollOffset -= whole * itemHeight();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The leftover is dropped so the wheel snaps onto currentItem; a cancelled gesture
                // is reported like a release.
                scrollOffset = 0;
                invalidate();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(currentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the selection by steps items, round the ends when cyclic, else stopping at them. */
    private void moveBy(int steps) {
        int count = getCount();
        int next = currentItem + steps;
        if (cyclic) {
            currentItem = ((next % count) + count) % count;
        } else {
            // Without cycling the selection stops at the ends: with 10 items, item 8 plus 3 steps
            // gives 9.
            currentItem = Math.max(0, Math.min(next, count - 1));
        }
    }
}
