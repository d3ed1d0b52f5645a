package com.dradanor.orunningplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** The profile page's ruler (height, weight...): a row of ticks, every tenth one long, and a middle mark. */
public class RulerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The long ticks' and the short ticks' colours. */
    private int scaleColor = Color.GRAY;
    private int smallScaleColor = Color.GRAY;
    /** The long ticks' numbers. */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The middle mark. */
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** How far the ticks are scrolled, in pixels (moved by a scroll animation). */
    private float offset;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(2f);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        indicatorPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        indicatorPaint.setStrokeWidth(4f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float space = 10 * getResources().getDisplayMetrics().density;
        float center = getWidth() / 2f;
        // the value under the middle mark; each tick is one unit, each long tick (every tenth) is numbered
        float base = firstScale * 10 + offset / space;
        int first = (int) Math.floor(base - center / space);
        int last = (int) Math.ceil(base + center / space);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        for (int v = first; v <= last; v++) {
            float x = center + (v - base) * space;
            boolean major = v % 10 == 0;
            paint.setColor(major ? scaleColor : smallScaleColor);
            canvas.drawLine(x, 0, x, major ? getHeight() / 2f : getHeight() / 4f, paint);
            if (major) {
                canvas.drawText(String.valueOf(v), x, getHeight() * 0.9f, textPaint);
            }
        }
        canvas.drawLine(center, 0, center, getHeight() * 0.6f, indicatorPaint);
    }

    /** One frame of a scroll animation: the ticks move to the animated offset. */
    public static void handleAnimationUpdate(RulerView view, android.animation.ValueAnimator animation) {
        view.offset = ((Number) animation.getAnimatedValue()).floatValue();
        view.invalidate();
    }

    /** Told the value under the middle mark when a drag ends: the ruler's type and the value's text. */
    public interface OnChooseResulterListener {
        void onChooseResult(int scaleType, String result);
    }

    /** The ruler's kind, passed back to the listener. */
    public int scaleType;
    /** The long tick at the middle mark before any drag; each long tick is ten units. */
    private float firstScale;
    private float lastX;
    private OnChooseResulterListener chooseResulterListener;

    public void setFirstScale(float firstScale) {
        this.firstScale = firstScale;
        offset = 0;
        invalidate();
    }

    public void setOnChooseResulterListener(OnChooseResulterListener listener) {
        this.chooseResulterListener = listener;
    }

    /** The ruler's colours: background, long ticks, short ticks, middle mark, numbers, result, unit. */
    public void setAllColor(int backgroundColor, int scaleColor, int smallScaleColor, int indicatorColor,
            int textColor, int resultColor, int unitColor) {
        setBackgroundColor(backgroundColor);
        paint.setColor(scaleColor);
        this.scaleColor = scaleColor;
        this.smallScaleColor = smallScaleColor;
        textPaint.setColor(textColor);
        indicatorPaint.setColor(indicatorColor);
        invalidate();
    }

    /** The value under the middle mark: one unit a tick, dragged left to grow. */
    public int getValue() {
        float space = 10 * getResources().getDisplayMetrics().density;
        return Math.round(firstScale * 10 + offset / space);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += lastX - event.getX();
                lastX = event.getX();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (chooseResulterListener != null) {
                    chooseResulterListener.onChooseResult(scaleType, String.valueOf(getValue()));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
