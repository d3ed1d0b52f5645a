/*
 * Draws a rounded-rectangle border that fills in like a hand sweeping round from startAngle, to
 * show progress. Attributes set the colour, corner radius, start angle and initial progress.
 * onSizeChanged works out the centre, radius and clip shape that onDraw dereferences, so drawing
 * depends on a size having been assigned. setProgress stores a percentage and redraws.
 */
package com.dradanor.orunningplus.function.diaChildDesign

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.dradanor.orunningplus.StyleableIds
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class DialChildProgress : View {
    private var progress = 0
    var circleCorner = 0
    var startAngle = 0

    private var backgroundColor = 0
    private val paint = Paint()

    var viewWidth=0
    var viewHeight=0

    var center: PointF? = null
    var edgePoint: PointF? = null

    var radius = 0f

    var outerRect: RectF? = null
    var arcRect: RectF? = null
    private val sectorPath = Path()
    private val clipPath = Path()

    constructor(context: Context) : super(context) {}
    /**
     * Only the constructors that take attributes read them; the single-argument one keeps
     * startAngle and the corner at 0 and leaves the paint at its defaults.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        parseAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        parseAttributes(context, attrs)
    }

    private fun parseAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.CircleProgress)
        progress = typedArray.getInt(StyleableIds.CircleProgress_circleProgress, 0)
        circleCorner = typedArray.getDimensionPixelOffset(
            StyleableIds.CircleProgress_circleCorner,
            0
        )
        // Defaults to 315 degrees; Android measures angles clockwise from the positive x axis, so
        // this is the upper right. The background colour defaults to a translucent grey.
        startAngle = typedArray.getInt(StyleableIds.CircleProgress_startAngle, 315)
        backgroundColor =
            typedArray.getColor(StyleableIds.CircleProgress_circleBackgroundColor, Color.argb(90, 90, 90, 90))

        typedArray.recycle()

        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.color = backgroundColor

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.clipPath(clipPath)


        // Progress is a percentage of a full turn added to startAngle; e.g. progress 25 with start
        // 315 gives 405, so the arc below sweeps 90 degrees from 315. Values are not clamped.
        val sweepAngle = progress * 360 / 100f + startAngle
        Log.d("TAG", "getSectorClip= $sweepAngle")
        sectorPath.reset()
        // The triangle from the centre to the start edge and the end edge, plus the arc, forms a
        // wedge; intersected with the rounded clip, it limits the stroke to the swept part of the
        // border.
        sectorPath.moveTo(center!!.x, center!!.y)
        sectorPath.lineTo(edgePoint!!.x, edgePoint!!.y)
        sectorPath.lineTo(
            (center!!.x + radius * cos(sweepAngle * Math.PI / 180)).toFloat(),
            (center!!.y + radius * sin(sweepAngle * Math.PI / 180)).toFloat()
        )
        sectorPath.close()
        sectorPath.addArc(
            arcRect!!,
            startAngle.toFloat(),
            sweepAngle - startAngle
        )
        canvas.clipPath(sectorPath, Region.Op.INTERSECT)


        // Style and width are set here on every draw, replacing the FILL style set in
        // parseAttributes; the border is a 30 px stroke on a rectangle inset 8 px with 90 px
        // corners.
        paint.setStrokeWidth(30f)
        paint.setStyle(Paint.Style.STROKE)
        paint.strokeCap = Paint.Cap.ROUND;
        canvas.drawRoundRect(
            8.0f, 8.0f, (viewWidth - 8).toFloat(), (viewHeight-8).toFloat(),
            90f, 90f, paint
        )
        canvas.restore();



    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        val halfWidth = (width - paddingStart - paddingEnd) / 2f
        val halfHeight = (height - paddingTop - paddingBottom) / 2f
        // The radius is half the padded diagonal, so the wedge reaches every corner; e.g. a 200 by
        // 100 content area gives sqrt(100² + 50²) ≈ 111.8.
        radius = sqrt((halfWidth * halfWidth + halfHeight * halfHeight).toDouble())
            .toFloat()

        center = PointF(halfWidth + paddingStart, halfHeight + paddingTop)
        // edgePoint depends on startAngle only here, so a later change to startAngle shows only
        // after the next size change.
        edgePoint = PointF(
            (center!!.x + radius * cos(startAngle * Math.PI / 180)).toFloat(),
            (center!!.y + radius * sin(startAngle * Math.PI / 180)).toFloat()
        )

        outerRect = RectF(
            paddingStart.toFloat(),
            paddingTop.toFloat(),
            (width - paddingEnd).toFloat(),
            (height - paddingBottom).toFloat()
        )
        arcRect = RectF(
            center!!.x - radius, center!!.y - radius,
            center!!.x + radius, center!!.y + radius
        )
        // The outer clip is the padded bounds with circleCorner corners; reset clears the previous
        // shape before each resize rebuilds it.
        clipPath.reset()
        clipPath.addRoundRect(
            outerRect!!,
            circleCorner.toFloat(),
            circleCorner.toFloat(),
            Path.Direction.CW
        )
    }

    /**
     * Expects 0 to 100; invalidate redraws with the new sweep without remeasuring.
     */
    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }


}
