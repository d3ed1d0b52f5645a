package com.dradanor.orunningplus.function.diaChildDesign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import dial.DialDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 表盘，时间显示: the watch face's time, drawn as text ("10:08") in one line, or with hours over
 * minutes when vertical. Its place on the face (inParentX/Y), direction, colour and size are what
 * a design stores.
 */
public class DialTimeView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private DialDirection direction = DialDirection.Horizontal;
    private Function1<? super DialTimeView, Unit> actionDownListener;
    private Function0<Unit> sizeChangeListener;
    private int inParentX = 0;
    private int inParentY = 0;

    public DialTimeView(Context context) {
        super(context);
        init();
    }

    public DialTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setTextSize(100f);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /** The time as the face shows it, in the phone's 12/24-hour setting. */
    private String[] lines() {
        String pattern = DateFormat.is24HourFormat(getContext()) ? "HH:mm" : "hh:mm";
        String time = new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
        if (direction == DialDirection.Vertical) {
            return time.split(":");
        }
        return new String[]{time};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float width = 0f;
        int height = 0;
        Rect rect = new Rect();
        for (String line : lines()) {
            width = Math.max(width, paint.measureText(line));
            paint.getTextBounds(line, 0, line.length(), rect);
            height += rect.height() + 10;
        }
        setMeasuredDimension((int) width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String[] lines = lines();
        float lineHeight = (float) getHeight() / lines.length;
        for (int i = 0; i < lines.length; i++) {
            // Each baseline sits 10 px above its line's bottom, as onMeasure adds 10 px a line.
            canvas.drawText(lines[i], 0f, lineHeight * (i + 1) - 10, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (sizeChangeListener != null) {
            sizeChangeListener.invoke();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && actionDownListener != null) {
            actionDownListener.invoke(this);
        }
        return super.onTouchEvent(event);
    }

    /** Where the hour digits start on the face. */
    public Point getHPoint() {
        return new Point((int) getX(), (int) getY());
    }

    /** Where the minute digits start on the face: after "10:" in one line, or on the second line. */
    public Point getMPoint() {
        String[] lines = lines();
        if (lines.length > 1) {
            return new Point((int) getX(), (int) getY() + getHeight() / 2);
        }
        String time = lines[0];
        int colon = time.indexOf(':');
        float offset = paint.measureText(time, 0, colon + 1);
        return new Point((int) (getX() + offset), (int) getY());
    }

    public void setDirection(DialDirection direction) {
        this.direction = direction;
        requestLayout();
    }

    /** The direction's ordinal, as designs store it. */
    public int getDirection() {
        return direction.ordinal();
    }

    public void setActionDownListener(Function1<? super DialTimeView, Unit> func) {
        actionDownListener = func;
    }

    public void setSizeChangeListener(Function0<Unit> func) {
        sizeChangeListener = func;
    }

    public void setFontSize(int value) {
        paint.setTextSize(value);
        requestLayout();
    }

    public int getFontSize() {
        return (int) paint.getTextSize();
    }

    public void setTintColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public int getTintColor() {
        return paint.getColor();
    }

    public int getFontColor() {
        return paint.getColor();
    }

    public int getInParentX() {
        return inParentX;
    }

    public void setInParentX(int inParentX) {
        this.inParentX = inParentX;
    }

    public int getInParentY() {
        return inParentY;
    }

    public void setInParentY(int inParentY) {
        this.inParentY = inParentY;
    }

    /** The time as a face file takes it: one digit's size ("0" in this paint), colour, hour and minute starts. */
    public DialTimeModel getDialTimeModel() {
        Rect rect = new Rect();
        paint.getTextBounds("0", 0, 1, rect);
        Size digit = new Size((int) paint.measureText("0"), rect.height());
        return new DialTimeModel(digit, getFontColor(), getHPoint(), getMPoint());
    }
}
