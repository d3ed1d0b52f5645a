// Stand-in for com.suke.widget.SwitchButton: an on/off switch drawn as a rounded track with a
// round knob; a tap toggles it, the knob slides, and the listener is told. The one-letter fields
// are the names under which the app's code reaches the switch's state.
package com.suke.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

import switchstate.SwitchViewState;

public class SwitchButton extends View implements Checkable {
    /** The knob's radius. */
    public float d;
    /** The knob's x when unchecked. */
    public float l;
    /** The knob's x when checked. */
    public float m;
    /** The track colour when unchecked. */
    public int x = 0xFFDDDDDD;
    /** The track colour when checked. */
    public int y = 0xFF51D367;
    /** The state being drawn. */
    public SwitchViewState B = new SwitchViewState();
    /** The state an animation starts from. */
    public SwitchViewState C = new SwitchViewState();
    /** The state an animation ends at. */
    public SwitchViewState D = new SwitchViewState();
    /** The animation state: 0 none, 1 pending drag, 2 dragging, 3 switching. */
    public int E;
    /** The animator that moves the knob from C to D. */
    public ValueAnimator F;
    /** Whether the switch is checked. */
    public boolean H;
    /** Whether a finger is down on the switch. */
    public boolean L;

    private br.b listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        F = ValueAnimator.ofFloat(0f, 1f);
        F.setDuration(300);
        F.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            B.buttonX = C.buttonX + (D.buttonX - C.buttonX) * f;
            B.checkStateColor = f < 0.5f ? C.checkStateColor : D.checkStateColor;
            B.radius = C.radius + (D.radius - C.radius) * f;
            postInvalidate();
        });
        F.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                E = 0;
            }
        });
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize((int) (58 * density), widthMeasureSpec);
        int h = resolveSize((int) (36 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float pad = Math.min(w, h) * 0.1f;
        track.set(pad, pad, w - pad, h - pad);
        d = track.height() / 2f;
        l = track.left + d;
        m = track.right - d;
        setState(B, H);
    }

    private void setState(SwitchViewState state, boolean checked) {
        state.buttonX = checked ? m : l;
        state.checkStateColor = checked ? y : x;
        state.radius = d;
        state.lineOffset = checked ? m : 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(B.checkStateColor);
        canvas.drawRoundRect(track, d, d, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(B.buttonX, track.centerY(), Math.max(0f, B.radius - 2f), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                L = true;
                return true;
            case MotionEvent.ACTION_UP:
                L = false;
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                L = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    @Override
    public boolean isChecked() {
        return H;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked == H) {
            postInvalidate();
            return;
        }
        animateTo(checked);
    }

    @Override
    public void toggle() {
        animateTo(!H);
    }

    private void animateTo(boolean checked) {
        H = checked;
        if (F.isRunning()) F.cancel();
        SwitchViewState.copy(C, B);
        setState(D, checked);
        if (getWidth() > 0 && isAttachedToWindow()) {
            E = 3;
            F.start();
        } else {
            SwitchViewState.copy(B, D);
            postInvalidate();
        }
        if (listener != null) listener.e(this, checked);
    }

    public void setOnCheckedChangeListener(br.b l) {
        listener = l;
    }
}
