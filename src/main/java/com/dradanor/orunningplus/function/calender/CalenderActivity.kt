package com.dradanor.orunningplus.function.calender

import android.content.Intent
import android.os.Bundle
import android.widget.CalendarView
import androidx.appcompat.app.AppCompatActivity
import com.dradanor.orunningplus.utils.DateUtils
import java.util.Calendar

/**
 * The calendar the today pages open (request 1) on the day they show ("SELECT_DATE",
 * yyyy-MM-dd). A day tapped goes back as result 2 with "SELECT_DATE" in the same form; days after
 * today cannot be chosen. Back returns without a result.
 */
class CalenderActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val calendarView = CalendarView(this)
        calendarView.maxDate = System.currentTimeMillis()
        intent.getStringExtra("SELECT_DATE")?.let { DateUtils.parseDate(it, "yyyy-MM-dd") }?.takeIf { it.time > 0 }?.let {
            if (it.time <= calendarView.maxDate) calendarView.date = it.time
        }
        calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val day = Calendar.getInstance()
            day.set(year, month, dayOfMonth)
            setResult(2, Intent().putExtra("SELECT_DATE", DateUtils.format("yyyy-MM-dd", day.time)))
            finish()
        }
        setContentView(calendarView)
    }
}
