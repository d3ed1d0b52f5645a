// Stand-in for MPAndroidChart's PieChart: slices drawn as arcs round a hole, starting at the
// rotation angle; a tap selects the slice under it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws each slice as an arc whose sweep is its share of the y sum times 360 times the animator's
 * Y phase, less half the data set's slice space on each side, then draws the hole and the centre
 * text. Unlike the library, it draws no value texts and no legend, ignores the percent-value flag,
 * and never turns the pie on a drag, whatever the rotation flag says.
 */
public class PieChart extends Chart<PieData> {
    private float mRotationAngle = 270f;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mRotationEnabled = true;
    private boolean mDrawEntryLabels = true;
    private boolean mDrawCenterText = true;
    private boolean mDrawHole = true;
    private boolean mUsePercentValues;
    private CharSequence mCenterText = "";
    private Paint mSlicePaint;
    private Paint mHolePaint;
    private Paint mTextPaint;
    private RectF mCircleBox;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCircleBox = new RectF();
        mHolePaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    @Override
    protected void calcMinMax() {
    }

    @Override
    protected void calculateOffsets() {
        mViewPortHandler.setChartDimens(getWidth(), getHeight(), mOffset, mOffset, mOffset, mOffset);
        RectF c = mViewPortHandler.b;
        float radius = Math.min(c.width(), c.height()) / 2f;
        mCircleBox.set(c.centerX() - radius, c.centerY() - radius, c.centerX() + radius, c.centerY() + radius);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        if (set == null || sum <= 0f) return;
        float angle = mRotationAngle;
        float sweepAll = 360f * mAnimator.phaseY;
        for (int n = 0; n < set.getEntryCount(); n++) {
            float sweep = set.getEntryForIndex(n).getY() / sum * sweepAll;
            mSlicePaint.setColor(set.getColor(n));
            float space = set instanceof PieDataSet ? ((PieDataSet) set).s / 2f : 0f;
            if (sweep > 0f) canvas.drawArc(mCircleBox, angle + space, Math.max(0f, sweep - 2 * space), true, mSlicePaint);
            if (mDrawEntryLabels) {
                PieEntry e = set.getEntryForIndex(n);
                if (e.getLabel() != null) {
                    double mid = Math.toRadians(angle + sweep / 2f);
                    float r = mCircleBox.width() * 0.35f;
                    mTextPaint.setColor(Color.WHITE);
                    canvas.drawText(e.getLabel(), (float) (mCircleBox.centerX() + r * Math.cos(mid)), (float) (mCircleBox.centerY() + r * Math.sin(mid)), mTextPaint);
                }
            }
            angle += sweep;
        }
        float radius = mCircleBox.width() / 2f;
        if (mDrawHole && mHoleRadiusPercent > 0f) {
            if (mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
                int color = mHolePaint.getColor();
                mHolePaint.setAlpha(100);
                canvas.drawCircle(mCircleBox.centerX(), mCircleBox.centerY(), radius * mTransparentCircleRadiusPercent / 100f, mHolePaint);
                mHolePaint.setColor(color);
            }
            canvas.drawCircle(mCircleBox.centerX(), mCircleBox.centerY(), radius * mHoleRadiusPercent / 100f, mHolePaint);
        }
        if (mDrawCenterText && mCenterText != null && mCenterText.length() > 0) {
            mTextPaint.setColor(Color.BLACK);
            canvas.drawText(mCenterText.toString(), mCircleBox.centerX(), mCircleBox.centerY(), mTextPaint);
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet() == null) return null;
        float dx = x - mCircleBox.centerX();
        float dy = y - mCircleBox.centerY();
        if (Math.hypot(dx, dy) > mCircleBox.width() / 2f) return null;
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float rel = ((touchAngle - mRotationAngle) % 360f + 360f) % 360f;
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float angle = 0f;
        for (int n = 0; n < set.getEntryCount(); n++) {
            angle += set.getEntryForIndex(n).getY() / sum * 360f;
            if (rel <= angle) return new Highlight(n, set.getEntryForIndex(n).getY(), 0);
        }
        return null;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleColor(int color) {
        mHolePaint.setColor(color);
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }
}
