package com.dradanor.orunningplus.view.limitDetailView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dradanor.orunningplus.bean.BpEntry

/**
 * The limit day page's blood-pressure chart: one column a slot (hour) from its diastolic to its
 * systolic value (a slot of zeros draws nothing), and a tap that tells the listener the slot under
 * it.
 */
class LimitBpChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** Told the slot tapped, with the column's centre x and its top y in this view. */
    fun interface OnBarClickListener {
        fun onBarClick(index: Int, entry: BpEntry, x: Float, y: Float)
    }

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xF0, 0x5A, 0x5A) }
    private var listener: OnBarClickListener? = null
    private val maxValue = 200f

    var bpData: ArrayList<BpEntry> = ArrayList()
        set(value) {
            field = value
            invalidate()
        }

    fun setOnBarClickListener(listener: OnBarClickListener) {
        this.listener = listener
    }

    private fun slotWidth(): Float = if (bpData.isEmpty()) 0f else width.toFloat() / bpData.size

    private fun valueY(value: Int): Float = height - height * (value.coerceIn(0, maxValue.toInt()) / maxValue)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = slotWidth()
        bpData.forEachIndexed { i, entry ->
            if (entry.systolic > 0 || entry.diastolic > 0) {
                val left = i * w + w / 4
                canvas.drawRect(left, valueY(entry.systolic), left + w / 2, valueY(entry.diastolic), barPaint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && bpData.isNotEmpty()) {
            val w = slotWidth()
            val index = (event.x / w).toInt().coerceIn(0, bpData.size - 1)
            val entry = bpData[index]
            listener?.onBarClick(index, entry, index * w + w / 2, valueY(entry.systolic))
            performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
