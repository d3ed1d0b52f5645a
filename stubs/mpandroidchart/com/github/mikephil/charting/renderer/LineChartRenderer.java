// Stand-in for MPAndroidChart's LineChartRenderer: draws
// each line data set as a path, with its fill and circles.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    /** The chart. */
    protected BarLineChartBase<?> b;
    protected LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        b = (BarLineChartBase<?>) chart;
    }

    @Override
    public void drawData(Canvas canvas) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.i) {
            if (set.isVisible() && set instanceof LineDataSet) drawDataSet(canvas, (LineDataSet) set);
        }
    }

    protected void drawDataSet(Canvas canvas, LineDataSet dataSet) {
        int count = dataSet.getEntryCount();
        if (count == 0) return;
        Transformer trans = b.I0;
        float[] pts = new float[count * 2];
        for (int n = 0; n < count; n++) {
            Entry e = dataSet.getEntryForIndex(n);
            pts[n * 2] = e.getX();
            pts[n * 2 + 1] = e.getY() * mAnimator.phaseY;
        }
        trans.f(pts);
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        // Points are joined by straight segments whatever the set's drawing mode y; the library
        // also draws stepped, cubic and horizontal bezier lines.
        for (int n = 2; n < pts.length; n += 2) path.lineTo(pts[n], pts[n + 1]);
        if (dataSet.x) {
            Path fill = new Path(path);
            fill.lineTo(pts[pts.length - 2], mViewPortHandler.b.bottom);
            fill.lineTo(pts[0], mViewPortHandler.b.bottom);
            fill.close();
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(dataSet.fillColor);
            mRenderPaint.setAlpha(dataSet.v);
            canvas.drawPath(fill, mRenderPaint);
            mRenderPaint.setAlpha(255);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dataSet.lineWidth);
        mRenderPaint.setColor(dataSet.getColor());
        canvas.drawPath(path, mRenderPaint);
        if (dataSet.F) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int n = 0; n < pts.length; n += 2) {
                mRenderPaint.setColor(dataSet.getCircleColor(n / 2));
                // Circles are drawn solid; G is ignored here, while the library leaves a hole in
                // each circle when it is set.
                canvas.drawCircle(pts[n], pts[n + 1], dataSet.circleRadius, mRenderPaint);
            }
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
    }
}
