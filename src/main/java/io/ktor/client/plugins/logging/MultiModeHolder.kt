package io.ktor.client.plugins.logging

import android.util.Log
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dradanor.orunningplus.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.io.IOException
import java.lang.ref.WeakReference
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import kotlin.reflect.KProperty

/**
 * The app's small holder (the shrinker put it in this package). It keeps one value (b_3) for the code that made
 * it: the property delegate of AppHelper.instance (mode 20), the alert an activity shows (mode 4,
 * with the activity in c), the plain logger of the HTTP client's log lines, and the step week
 * chart's tap (mode 12, the page's fragment in b_3): the bar's steps and its day's label go to the
 * page's step value and date; and the AI assistant's answer call (mode 9, the screen in b_3 as a
 * [LineReceiver]): each line of the answer goes to the screen as it arrives.
 */
class MultiModeHolder : Logger, OnChartValueSelectedListener, Callback {
    @JvmField
    var mode: Int = 0

    @JvmField
    var b_3: Any? = null

    /** Made with a mode and nothing held yet. */
    constructor(mode: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
        this.mode = mode
    }

    /** Made for a caller (kept in b_3) with a mode. */
    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.b_3 = target
    }

    /** The caller this was made for. */
    val owner: Any?
        get() = b_3

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = b_3 as T

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        b_3 = value
    }

    override fun log(message: String) {
        Log.i("HttpClient", message)
    }

    override fun onValueSelected(e: Entry, h: Highlight) {
        val page = (b_3 as Fragment).requireView()
        val chart = page.findViewById<BarChart>(R.id.bc_step_week_detail)
        page.findViewById<TextView>(R.id.tv_step_value).text = e.y.toInt().toString()
        page.findViewById<TextView>(R.id.tv_step_date).text = chart.xAxis.valueFormatter.getAxisLabel(e.x, chart.xAxis)
    }

    override fun onNothingSelected() {
    }

    override fun onFailure(call: Call, e: IOException) {
        Log.i("HttpClient", "request failed: " + e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            val reader = it.body?.charStream()?.buffered() ?: return
            while (true) {
                val line = reader.readLine() ?: break
                (b_3 as LineReceiver).onLine(line)
            }
        }
    }

    /** A screen that takes an answer line by line (called on the HTTP thread). */
    fun interface LineReceiver {
        fun onLine(line: String)
    }

    companion object {
        /** The activity that shows the current alert, held weakly. */
        @JvmField
        var c: WeakReference<*>? = null
    }
}
