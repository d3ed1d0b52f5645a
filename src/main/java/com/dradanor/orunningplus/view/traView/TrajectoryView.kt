package com.dradanor.orunningplus.view.traView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.map.MapPoint
import com.dradanor.db.model.GpsModel

/**
 * A sport's track drawn as a line, scaled to fit the view: the cards and history rows show it in
 * place of a map. It takes the points as the callers hold them: stored GpsModels, map points, or
 * Google, Huawei and converted latitude/longitude pairs.
 */
class TrajectoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var points: List<MapPoint> = emptyList()
    private var source: List<*>? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.parseColor("#00C996")
    }

    /** The track's points; null or fewer than two points draw nothing. */
    var locationList: List<*>?
        get() = source
        @JvmName("assignLocationList") set(value) = setLocationList(value)

    fun setLocationList(list: List<*>?) {
        source = list
        points = list?.mapNotNull { toPoint(it) } ?: emptyList()
        invalidate()
    }

    private fun toPoint(item: Any?): MapPoint? = when (item) {
        is MapPoint -> item
        is GpsModel -> MapPoint(item.lat, item.lon)
        is com.google.android.gms.maps.model.LatLng -> MapPoint(item.latitude, item.longitude)
        is com.huawei.hms.maps.model.LatLng -> MapPoint(item.latitude, item.longitude)
        is com.dradanor.orunningplus.utils.LogUtils.LatLon -> MapPoint(item.latitude, item.longitude)
        else -> null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (points.size < 2) return
        val minLat = points.minOf { it.lat }
        val maxLat = points.maxOf { it.lat }
        val minLng = points.minOf { it.lng }
        val maxLng = points.maxOf { it.lng }
        val pad = paint.strokeWidth
        val width = width - 2 * pad
        val height = height - 2 * pad
        val spanLat = (maxLat - minLat).takeIf { it > 0 } ?: 1e-9
        val spanLng = (maxLng - minLng).takeIf { it > 0 } ?: 1e-9
        // One scale for both axes keeps the track's shape.
        val scale = minOf(width / spanLng, height / spanLat)
        val offsetX = pad + (width - spanLng * scale) / 2
        val offsetY = pad + (height - spanLat * scale) / 2
        val path = Path()
        points.forEachIndexed { i, p ->
            val x = (offsetX + (p.lng - minLng) * scale).toFloat()
            val y = (offsetY + (maxLat - p.lat) * scale).toFloat()
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, paint)
    }
}
