// Stand-in for MPAndroidChart's BarChartRenderer: draws
// each bar data set as rectangles, with shadows and value texts.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected BarBuffer[] mBarBuffers = new BarBuffer[0];
    protected Paint mShadowPaint;
    protected Paint mBarBorderPaint;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mShadowPaint = new Paint();
        mShadowPaint.setStyle(Paint.Style.FILL);
        mShadowPaint.setColor(Color.rgb(215, 215, 215));
        mBarBorderPaint = new Paint();
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void initBuffers() {
        BarData data = mChart.getBarData();
        mBarBuffers = new BarBuffer[data == null ? 0 : data.getDataSetCount()];
        for (int n = 0; n < mBarBuffers.length; n++) {
            // Each entry takes four floats; unlike the library, stacked entries get no extra room
            // for their stack values.
            mBarBuffers[n] = new BarBuffer(data.getDataSetByIndex(n).getEntryCount() * 4);
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        if (mBarBuffers.length != data.getDataSetCount()) initBuffers();
        for (int n = 0; n < data.getDataSetCount(); n++) {
            IBarDataSet set = data.getDataSetByIndex(n);
            if (set.isVisible()) drawDataSet(c, set, n);
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = ((BarLineChartBase<?>) mChart).I0;
        BarBuffer buffer = mBarBuffers[index];
        buffer.d = mChart.getBarData().j;
        buffer.phaseY = mAnimator.phaseY;
        buffer.b(dataSet);
        float[] pts = buffer.b;
        trans.f(pts);
        if (mChart.isDrawBarShadowEnabled() && dataSet instanceof BarDataSet) {
            mShadowPaint.setColor(((BarDataSet) dataSet).r);
            for (int j = 0; j < pts.length; j += 4) {
                c.drawRect(pts[j], mViewPortHandler.b.top, pts[j + 2], mViewPortHandler.b.bottom, mShadowPaint);
            }
        }
        // No border is drawn: the library also strokes each bar with mBarBorderPaint in the set's
        // border colour when its border width is above zero.
        for (int j = 0; j < pts.length; j += 4) {
            if (!mViewPortHandler.isInBoundsLeft(pts[j + 2])) continue;
            if (!mViewPortHandler.isInBoundsRight(pts[j])) break;
            mRenderPaint.setColor(dataSet.getColor(j / 4));
            c.drawRect(pts[j], pts[j + 1], pts[j + 2], pts[j + 3], mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        Transformer trans = ((BarLineChartBase<?>) mChart).I0;
        // The library's default value formatter: the decimals of Utils.getDecimals of the data's
        // range (of its largest value when there are fewer than two entries), plus two.
        float ref = data.getEntryCount() < 2 ? Math.max(Math.abs(data.getYMin()), Math.abs(data.getYMax())) : Math.abs(data.getYMax() - data.getYMin());
        int digits = (int) Math.ceil(-Math.log10(AxisBase.roundToNextSignificant(ref))) + 2;
        StringBuilder decimals = new StringBuilder();
        for (int i = 0; i < digits; i++) decimals.append(i == 0 ? ".0" : "0");
        java.text.DecimalFormat format = new java.text.DecimalFormat("###,###,###,##0" + decimals);
        // Values are drawn at every zoom level; the library first checks that the entry count is
        // below the chart's maximum visible count times the x scale.
        for (int n = 0; n < data.getDataSetCount(); n++) {
            IBarDataSet set = data.getDataSetByIndex(n);
            if (!set.isDrawValuesEnabled() || !(set instanceof BarDataSet)) continue;
            BarDataSet bars = (BarDataSet) set;
            mValuePaint.setColor(bars.valueTextColor);
            mValuePaint.setTextSize(bars.valueTextSize);
            for (int k = 0; k < set.getEntryCount(); k++) {
                BarEntry e = set.getEntryForIndex(k);
                float[] pt = {e.getX(), e.getY() * mAnimator.phaseY};
                trans.f(pt);
                String text = bars.getValueFormatter() != null ? bars.getValueFormatter().getFormattedValue(e.getY()) : format.format(e.getY());
                float offset = mChart.isDrawValueAboveBarEnabled() ? -4f : mValuePaint.getTextSize();
                c.drawText(text, pt[0], pt[1] + offset, mValuePaint);
            }
        }
    }
}
