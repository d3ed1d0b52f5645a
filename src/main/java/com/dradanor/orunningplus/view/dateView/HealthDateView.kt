package com.dradanor.orunningplus.view.dateView

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dradanor.orunningplus.utils.DateUtils
import java.util.Calendar
import java.util.Date

/**
 * A day switcher: a title, the left arrow, the date with its weekday and a calendar icon, the right
 * arrow. The arrows move the day by one and tell the listener the new day; the date and the icon
 * tell it they were tapped.
 */
class HealthDateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The switcher's views. */
    class Views(context: Context) {
        val tvTitle = TextView(context)
        val ivLeft = ImageView(context)
        val tvDate = TextView(context)
        val tvWeek = TextView(context)
        val ivCalendar = ImageView(context)
        val ivRight = ImageView(context)
    }

    val mBind = Views(context)
    var date: Date = Date()
        private set
    private var listener: HealthDateListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        mBind.ivLeft.setImageResource(android.R.drawable.ic_media_previous)
        mBind.ivRight.setImageResource(android.R.drawable.ic_media_next)
        mBind.ivCalendar.setImageResource(android.R.drawable.ic_menu_my_calendar)
        addView(mBind.tvTitle)
        addView(mBind.ivLeft)
        addView(mBind.tvDate)
        addView(mBind.tvWeek)
        addView(mBind.ivCalendar)
        addView(mBind.ivRight)
        mBind.ivLeft.setOnClickListener { move(-1)?.let { listener?.onLeftClick(it) } }
        mBind.ivRight.setOnClickListener { move(1)?.let { listener?.onRightClick(it) } }
        mBind.tvDate.setOnClickListener { listener?.onDateClick() }
        mBind.ivCalendar.setOnClickListener { listener?.onDateClick() }
        show()
    }

    fun setListener(listener: HealthDateListener?) {
        this.listener = listener
    }

    fun setDate(date: Date) {
        this.date = date
        show()
    }

    /** Moves the day; a move past today is refused (null). */
    private fun move(days: Int): Date? {
        val next = Calendar.getInstance().apply { time = date; add(Calendar.DAY_OF_MONTH, days) }.time
        if (days > 0 && DateUtils.getDayNumber(next) > DateUtils.getDayNumber(Date())) return null
        date = next
        show()
        return next
    }

    private fun show() {
        mBind.tvDate.text = DateUtils.formatDate(date)
        mBind.tvWeek.text = DateUtils.format("EEE", date)
    }
}
