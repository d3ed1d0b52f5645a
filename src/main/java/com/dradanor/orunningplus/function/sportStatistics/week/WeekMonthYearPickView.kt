/*
 * Shows a period label between two arrow buttons and moves the period one unit per tap. timeModel
 * picks the unit and the label format. step shifts the kept date with Calendar, refuses a move
 * that lands after the current moment, then redraws the label and tells the listener. setTimeModel
 * only relabels; the kept date is unchanged.
 */
package com.dradanor.orunningplus.function.sportStatistics.week

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import com.dradanor.orunningplus.utils.DateUtils

import java.util.Calendar
import java.util.Date

/**
 * The period a statistics page shows (timeModel 0 day, 1 week, 2 month, 3 year) with arrows to
 * step back or forward one period; the listener hears the new date. Days after today are not
 * reached.
 */
class WeekMonthYearPickView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface ITimeChanger {
        fun onTimeChange(date: Date?)
    }

    /**
     * Any value other than 0, 2 or 3 acts as week, in both step and showLabel.
     */
    private var timeModel = 1
    private var date = Date()
    private var listener: ITimeChanger? = null
    private val previous = TextView(context).apply { text = "<" }
    private val label = TextView(context).apply { gravity = Gravity.CENTER }
    private val next = TextView(context).apply { text = ">" }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(previous)
        // Zero width with weight 1 gives the label all the space between the arrows.
        addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(next)
        previous.setOnClickListener { step(-1) }
        next.setOnClickListener { step(1) }
        showLabel()
    }

    fun setTimeModel(model: Int) {
        timeModel = model
        showLabel()
    }

    fun setListener(listener: ITimeChanger?) {
        this.listener = listener
    }

    private fun step(amount: Int) {
        val field = when (timeModel) {
            0 -> Calendar.DAY_OF_MONTH
            2 -> Calendar.MONTH
            3 -> Calendar.YEAR
            else -> Calendar.WEEK_OF_YEAR
        }
        val moved = Calendar.getInstance().apply { time = date; add(field, amount) }.time
        // Compared with the moment of the tap, so in day mode "next" from today is refused.
        if (moved.after(Date())) return
        date = moved
        showLabel()
        listener?.onTimeChange(date)
    }

    private fun showLabel() {
        // In week mode, if weekStartMonday returns 01/08, the label reads "01/08 - 01/14".
        label.text = when (timeModel) {
            0 -> DateUtils.format("yyyy-MM-dd", date)
            2 -> DateUtils.format("yyyy-MM", date)
            3 -> DateUtils.format("yyyy", date)
            else -> DateUtils.format("MM/dd", DateUtils.weekStartMonday(date)) + " - " +
                DateUtils.format("MM/dd", Calendar.getInstance().apply {
                    time = DateUtils.weekStartMonday(date); add(Calendar.DAY_OF_MONTH, 6)
                }.time)
        }
    }
}
