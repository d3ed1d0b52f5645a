// Stand-in for MPAndroidChart's BarLineChartBase: a chart with an x axis and two y axes, grid,
// limit lines and value labels; the renderer draws the data. The one-letter members are the
// names under which the app's code reaches them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    /** The transformer of the left axis. */
    public Transformer I0;
    protected Paint mAxisPaint;
    protected Paint mGridPaint;
    protected Paint mLabelPaint;
    protected Paint mLimitPaint;
    protected Paint mGridBackgroundPaint;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoom;
    protected boolean mDragEnabled = true;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;
    protected int mMaxVisibleCount = 100;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        I0 = new Transformer(mViewPortHandler);
        mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint = new Paint();
        mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLimitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridBackgroundPaint = new Paint();
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisPaint.setStyle(Paint.Style.STROKE);
        mLimitPaint.setStyle(Paint.Style.STROKE);
        mGridBackgroundPaint.setColor(0xFFF0F0F0);
    }

    /** The room left of the lowest x and right of the highest, in x units. */
    protected float xPadding() {
        return 0f;
    }

    /**
     * Both y axes take one range from all sets here, unlike the library, where each axis gets the
     * range of the sets that depend on it.
     */
    @Override
    protected void calcMinMax() {
        if (mData == null) return;
        float pad = xPadding();
        mXAxis.calculate(mData.getXMin() - pad, mData.getXMax() + pad);
        float yMin = mData.getYMin();
        float yMax = mData.getYMax();
        if (this instanceof BarChart) {
            yMin = Math.min(0f, yMin);
            yMax = Math.max(0f, yMax);
        }
        mAxisLeft.calculate(yMin, yMax);
        mAxisRight.calculate(yMin, yMax);
    }

    @Override
    protected void calculateOffsets() {
        float labelRoom = mLabelPaint.getTextSize() + Utils.convertDpToPixel(6f);
        float left = mOffset + (mAxisLeft.isEnabled() && mAxisLeft.t && mAxisLeft.J == 0 ? labelWidth(mAxisLeft) : 0f);
        float right = mOffset + (mAxisRight.isEnabled() && mAxisRight.t && mAxisRight.J == 0 ? labelWidth(mAxisRight) : 0f);
        float bottom = mOffset + (mXAxis.isEnabled() && mXAxis.t ? labelRoom : 0f);
        mViewPortHandler.setChartDimens(getWidth(), getHeight(), left, mOffset, right, bottom);
        I0.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum,
            mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMinimum, mAxisLeft.inverted);
    }

    private float labelWidth(YAxis axis) {
        mLabelPaint.setTextSize(axis.getTextSize());
        axis.computeAxisValues(axis.mAxisMinimum, axis.mAxisMaximum);
        float widest = 0f;
        for (float v : axis.mEntries) widest = Math.max(widest, mLabelPaint.measureText(axis.getFormattedLabel(v)));
        return widest + Utils.convertDpToPixel(4f);
    }

    /** Whether the left axis is drawn upside down (generated name). */
    public boolean s() {
        return mAxisLeft.inverted;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF content = mViewPortHandler.b;
        if (mDrawGridBackground) canvas.drawRect(content, mGridBackgroundPaint);
        // Axes, grid and limit lines are painted before the data here, so bars and lines cover
        // them; the library by default draws limit lines after the data.
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas);
        if (mRenderer != null) {
            // as the library does: the data is clipped to the content (bars over a set maximum end at its top)
            int save = canvas.save();
            canvas.clipRect(content);
            mRenderer.drawData(canvas);
            canvas.restoreToCount(save);
            if (mData.getEntryCount() < mMaxVisibleCount) mRenderer.drawValues(canvas);
        }
        drawHighlight(canvas);
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        RectF content = mViewPortHandler.b;
        float min = mXAxis.mAxisMinimum;
        float max = mXAxis.mAxisMaximum;
        mXAxis.computeAxisValues(min, max);
        float step = mXAxis.mEntries.length > 1 ? mXAxis.mEntries[1] - mXAxis.mEntries[0] : max - min;
        mLabelPaint.setTextSize(mXAxis.getTextSize());
        mLabelPaint.setColor(mXAxis.getTextColor());
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setPathEffect(mXAxis.gridDashPathEffect);
        boolean top = mXAxis.H == 0 || mXAxis.H == 3;
        for (float v : mXAxis.mEntries) {
            float[] pt = {v, 0f};
            I0.f(pt);
            if (mXAxis.s) canvas.drawLine(pt[0], content.top, pt[0], content.bottom, mGridPaint);
            if (mXAxis.t) {
                float y = top ? content.top - Utils.convertDpToPixel(3f) : content.bottom + mLabelPaint.getTextSize() + Utils.convertDpToPixel(3f);
                float x = pt[0];
                if (mXAxis.centerAxisLabels) {
                    float[] next = {v + step, 0f};
                    I0.f(next);
                    x = (x + next[0]) / 2f;
                }
                String label = mXAxis.getFormattedLabel(v);
                // a label at the view's edge stands whole inside it (the body composition week's "10/3" was cut)
                float half = mLabelPaint.measureText(label) / 2f;
                canvas.drawText(label, Math.max(half, Math.min(getWidth() - half, x)), y, mLabelPaint);
            }
        }
        if (mXAxis.r) {
            mAxisPaint.setColor(mXAxis.getAxisLineColor());
            mAxisPaint.setStrokeWidth(mXAxis.h);
            float y = top ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, mAxisPaint);
        }
        drawLimitLines(canvas, mXAxis, true);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        RectF content = mViewPortHandler.b;
        float min = axis.mAxisMinimum;
        float max = axis.mAxisMaximum;
        axis.computeAxisValues(min, max);
        mLabelPaint.setTextSize(axis.getTextSize());
        mLabelPaint.setColor(axis.getTextColor());
        boolean inside = axis.J == 1;
        mLabelPaint.setTextAlign(left != inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        mGridPaint.setColor(axis.getGridColor());
        mGridPaint.setPathEffect(axis.gridDashPathEffect);
        for (float v : axis.mEntries) {
            float y = yPixel(axis, v);
            if (axis.s) canvas.drawLine(content.left, y, content.right, y, mGridPaint);
            if (axis.t) {
                float x = left ? (inside ? content.left + 4f : content.left - 4f) : (inside ? content.right - 4f : content.right + 4f);
                canvas.drawText(axis.getFormattedLabel(v), x, y + mLabelPaint.getTextSize() / 3f, mLabelPaint);
            }
        }
        if (axis.r) {
            mAxisPaint.setColor(axis.getAxisLineColor());
            mAxisPaint.setStrokeWidth(axis.h);
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, mAxisPaint);
        }
        drawLimitLines(canvas, axis, false);
    }

    private float yPixel(YAxis axis, float v) {
        RectF content = mViewPortHandler.b;
        float range = axis.mAxisMaximum - axis.mAxisMinimum;
        float f = (v - axis.mAxisMinimum) / (range == 0f ? 1f : range) * content.height();
        return axis.inverted ? content.top + f : content.bottom - f;
    }

    /**
     * Only the line is drawn, at its set width, color and dash; a limit line's label is never
     * drawn here, whereas the library writes it beside the line.
     */
    private void drawLimitLines(Canvas canvas, AxisBase axis, boolean vertical) {
        RectF content = mViewPortHandler.b;
        for (LimitLine line : axis.w) {
            if (!line.isEnabled()) continue;
            mLimitPaint.setColor(line.h);
            mLimitPaint.setStrokeWidth(line.g);
            mLimitPaint.setPathEffect(line.k);
            if (vertical) {
                float[] pt = {line.f, 0f};
                I0.f(pt);
                canvas.drawLine(pt[0], content.top, pt[0], content.bottom, mLimitPaint);
            } else {
                float y = yPixel((YAxis) axis, line.f);
                canvas.drawLine(content.left, y, content.right, y, mLimitPaint);
            }
        }
    }

    /**
     * Draws one fixed gray one-pixel vertical line at the first highlight's x, whatever the chart
     * or data set, while the library hands all highlights to the renderer, which uses the set's
     * highlight color (a bar chart shades the bar).
     */
    protected void drawHighlight(Canvas canvas) {
        if (mIndicesToHighlight == null || mIndicesToHighlight.length == 0) return;
        RectF content = mViewPortHandler.b;
        float[] pt = {mIndicesToHighlight[0].getX(), 0f};
        I0.f(pt);
        mLimitPaint.setColor(0xFFBBBBBB);
        mLimitPaint.setStrokeWidth(1f);
        mLimitPaint.setPathEffect(null);
        canvas.drawLine(pt[0], content.top, pt[0], content.bottom, mLimitPaint);
    }

    /**
     * Only the x distance counts, ties going to the earliest set and entry; the library's
     * highlighter also weighs the touch's y and a maximum highlight distance.
     */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || !mViewPortHandler.b.contains(x, y)) return null;
        float xValue = I0.xValueForPixel(x);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int n = 0; n < mData.getDataSetCount(); n++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(n);
            for (int k = 0; k < set.getEntryCount(); k++) {
                Entry e = set.getEntryForIndex(k);
                float d = Math.abs(e.getX() - xValue);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), n);
                }
            }
        }
        return best;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    /**
     * Both dependencies get the same transformer, set from the left axis's range, unlike the
     * library, which keeps one per axis.
     */
    public Transformer getTransformer(YAxis.AxisDependency dependency) {
        return I0;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    /**
     * Stored only: nothing here draws a border, unlike the library, which strokes the content rect
     * when this is set.
     */
    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }
}
