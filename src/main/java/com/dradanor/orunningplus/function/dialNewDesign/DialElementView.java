/*
 * Draws one face element as an icon tinted in the font colour, plus an optional value text placed
 * GAP pixels to the icon's right (vertically centred) or GAP pixels below it. The element's kind
 * picks the icon (iconOf) and whether a value may show (childCountOf). onMeasure sizes the view to
 * the union of the icon box and the value box from textOffset, so setters that change either box
 * request a layout, while colour changes only redraw. getIconXY and getTextPosition add the same
 * offsets to getX and getY, giving positions in the parent's coordinates.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.DrawableRes2;

import dial.DialDirection;
import dial.DialElementType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One element on the designed face: its icon and, for the kinds with a value, the value beside it
 * (direction horizontal) or under it (vertical). Its place on the face (inParentX/Y), direction,
 * icon direction, colour and whether the value is hidden are what a design stores; the face
 * builder reads the icon's and the value's places and sizes.
 */
public class DialElementView extends View {
    /**
     * Pixels between the icon and the value; through textOffset it also enters the measured size.
     */
    private static final int GAP = 8;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts as a step element with a value, so a view that is never given a kind still measures
     * and draws an icon plus "8000".
     */
    private DialElementItem element = new DialElementItem(false, DialElementType.STEP, DrawableRes2.dial_design_step, 2, "");
    private Drawable icon;
    private DialDirection direction = DialDirection.Horizontal;
    /**
     * Only stored and reported for the design; nothing in measuring or drawing reads it.
     */
    private DialDirection iconDirection = DialDirection.Horizontal;
    private boolean hideText = false;
    private int fontColor = Color.WHITE;
    private Function1<? super DialElementView, Unit> actionDownListener;
    private Function0<Unit> sizeChangeListener;
    private int inParentX = 0;
    private int inParentY = 0;

    public DialElementView(Context context) {
        super(context);
        init();
    }

    public DialElementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setTextSize(40f);
        paint.setColor(fontColor);
        paint.setStyle(Paint.Style.FILL);
        icon = ContextCompat.getDrawable(getContext(), element.getIconRes());
    }

    /**
     * Kinds that share a picture (weather and its value, battery and its percent) differ only in
     * childCountOf; any kind not listed, STEP included, gets the step icon.
     */
    private static int iconOf(DialElementType type) {
        switch (type) {
            case DATE:
                return DrawableRes2.dial_design_date;
            case HEART_RATE:
                return DrawableRes2.dial_design_hr;
            case DISTANCE:
                return DrawableRes2.dial_design_distance;
            case CALORIES:
                return DrawableRes2.dial_design_calories;
            case WEATHER:
            case WEATHER_VALUE:
                return DrawableRes2.dial_design_weather;
            case ELECTRICITY:
            case ELECTRICITY_PERCENT:
                return DrawableRes2.dial_design_bat;
            case WEEK:
                return DrawableRes2.dial_design_week;
            case CUSTOM_TEXT:
                return DrawableRes2.dial_design_text;
            default:
                return DrawableRes2.dial_design_step;
        }
    }

    /** Icon-only kinds (weather and battery icons, date and week drawn by the watch) draw no value. */
    private static int childCountOf(DialElementType type) {
        switch (type) {
            case STEP:
            case HEART_RATE:
            case DISTANCE:
            case CALORIES:
            case WEATHER_VALUE:
            case ELECTRICITY_PERCENT:
                return 2;
            default:
                return 1;
        }
    }

    /**
     * Replaces the element outright, dropping selection and title, then reloads the icon and
     * relayouts, since both the icon size and the value size may change.
     */
    public void setElementType(DialElementType type) {
        element = new DialElementItem(false, type, iconOf(type), childCountOf(type), "");
        icon = ContextCompat.getDrawable(getContext(), element.getIconRes());
        requestLayout();
    }

    public DialElementItem getCurrentElement() {
        return element;
    }

    /**
     * All three must hold: DATE and WEEK have preview text ("12/31", "MON") but a child count of
     * 1, so their value never shows.
     */
    private boolean showsText() {
        return element.getChildCount() == 2 && !hideText && !element.getIconText().isEmpty();
    }

    /**
     * The drawable's own unscaled size; with no drawable the icon counts as 0 by 0, so a
     * horizontal value starts at x = GAP.
     */
    public Size getIconSize() {
        if (icon == null) {
            return new Size(0, 0);
        }
        return new Size(icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
    }

    /** The value's size in pixels, 0 by 0 without a value. */
    public Size getFontSize() {
        // Measured from the preview text whether or not it is shown, so the builder gets a size
        // even for hidden values or DATE; the width is the advance and the height the glyph
        // bounds.
        String text = element.getIconText();
        if (text.isEmpty()) {
            return new Size(0, 0);
        }
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return new Size((int) paint.measureText(text), rect.height());
    }

    /** The icon's top-left corner inside this view. */
    private PointF iconOffset() {
        return new PointF(0f, 0f);
    }

    /** The value's top-left corner inside this view: right of the icon, or under it when vertical. */
    private PointF textOffset() {
        Size iconSize = getIconSize();
        if (direction == DialDirection.Vertical) {
            return new PointF(0f, iconSize.getHeight() + GAP);
        }
        // Centres the value on the icon's height, floored at 0 when the text is taller: a 48 px
        // icon and 28 px text give (56, 10).
        return new PointF(iconSize.getWidth() + GAP, Math.max(0, (iconSize.getHeight() - getFontSize().getHeight()) / 2f));
    }

    /** The icon's top-left corner on the face. */
    public PointF getIconXY() {
        PointF offset = iconOffset();
        return new PointF(getX() + offset.x, getY() + offset.y);
    }

    /** Where an icon-only element stands on the face. */
    public PointF getIconPosition() {
        // The same point as getIconXY while iconOffset stays at (0, 0).
        return new PointF(getX(), getY());
    }

    /** The value's top-left corner on the face. */
    public PointF getTextPosition() {
        // Computed even when showsText is false, so it gives the place the value would take.
        PointF offset = textOffset();
        return new PointF(getX() + offset.x, getY() + offset.y);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are ignored: super's result is overwritten with the union of the icon and
        // value boxes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Size iconSize = getIconSize();
        int width = iconSize.getWidth();
        int height = iconSize.getHeight();
        // With a 48 by 48 icon and 80 by 28 text, horizontal gives 136 by 48, and vertical (offset
        // 0, 56) gives 80 by 84.
        if (showsText()) {
            PointF offset = textOffset();
            Size textSize = getFontSize();
            width = Math.max(width, (int) offset.x + textSize.getWidth());
            height = Math.max(height, (int) offset.y + textSize.getHeight());
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (icon != null) {
            Size iconSize = getIconSize();
            // Bounds are reset on each draw to the intrinsic size at the origin, matching
            // iconOffset.
            icon.setBounds(0, 0, iconSize.getWidth(), iconSize.getHeight());
            icon.setTint(fontColor);
            icon.draw(canvas);
        }
        if (showsText()) {
            PointF offset = textOffset();
            // drawText takes a baseline, so the text height is added to bring the glyphs' top to
            // the value's offset.
            canvas.drawText(element.getIconText(), offset.x, offset.y + getFontSize().getHeight(), paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Tells the owner after every new size, for example when the value is hidden or the kind
        // changes, so that positions can be re-read.
        if (sizeChangeListener != null) {
            sizeChangeListener.invoke();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The down is reported whatever super does; the return value still comes from super, so
        // later events of the gesture depend on the view being clickable.
        if (event.getAction() == MotionEvent.ACTION_DOWN && actionDownListener != null) {
            actionDownListener.invoke(this);
        }
        return super.onTouchEvent(event);
    }

    public void setDirection(DialDirection direction) {
        this.direction = direction;
        // Needs a relayout, not just a redraw, because the direction moves the value and changes
        // the measured size.
        requestLayout();
    }

    /** The direction's ordinal, as designs store it. */
    public int getDirection() {
        return direction.ordinal();
    }

    public void setIconDirection(DialDirection iconDirection) {
        this.iconDirection = iconDirection;
        invalidate();
    }

    public int getIconDirection() {
        return iconDirection.ordinal();
    }

    public void setFontColor(int color) {
        fontColor = color;
        // The paint must follow too; the icon takes fontColor and the value takes the paint's
        // colour.
        paint.setColor(color);
        invalidate();
    }

    public int getFontColor() {
        return fontColor;
    }

    public int getTextColor() {
        return fontColor;
    }

    public void setHideTextState(boolean hide) {
        hideText = hide;
        // Hiding or showing the value changes the measured size, hence the relayout.
        requestLayout();
    }

    /** 1 when the value is hidden, as designs store it. */
    public void setHideTextState(int state) {
        // Any state other than 1 shows the value.
        setHideTextState(state == 1);
    }

    public int getHideTextState() {
        return hideText ? 1 : 0;
    }

    /** Whether the value is hidden. */
    public boolean getTextVisibility() {
        return hideText;
    }

    /** The text switch of the element's editor: true hides the value. */
    public void setSwitchState(boolean hide) {
        setHideTextState(hide);
    }

    public void setActionDownListener(Function1<? super DialElementView, Unit> func) {
        actionDownListener = func;
    }

    public void setSizeChangeListener(Function0<Unit> func) {
        sizeChangeListener = func;
    }

    public int getInParentX() {
        return inParentX;
    }

    public void setInParentX(int inParentX) {
        // Kept only as the design's record; setting it does not move the view, whose face
        // positions come from getX and getY.
        this.inParentX = inParentX;
    }

    public int getInParentY() {
        return inParentY;
    }

    public void setInParentY(int inParentY) {
        this.inParentY = inParentY;
    }
}
