package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import app.bridge.OnClickDispatcher
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningAddPointsBinding
import java.util.Calendar

/**
 * Adds a point to an automatic route with the time it is to be reached: tapping the time opens an
 * hour and minute picker, which keeps the picked time here and shows it ("9 : 05").
 */
class AutomaticPlanningAddPointActivity : BaseActivity<ActivityAutomaticPlanningAddPointsBinding>() {
    var hour: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    var minute: Int = Calendar.getInstance().get(Calendar.MINUTE)
    var timeString: String = ""
    var selectedTime: String = ""

    /** The picker's wheels open on these indexes (the hour and the minute themselves). */
    val mhour: Int
        get() = hour
    val mminute: Int
        get() = minute

    val titleColor: Int
        @JvmName("pickerTitleColor") get() = textColorOr(Color.BLACK)
    val bgColor: Int
        get() = Color.WHITE

    override fun getLayoutId(): Int = R.layout.activity_automatic_planning_add_points

    override fun initView() {
        val hours = ArrayList<Any>((0..23).map { String.format("%02d", it) })
        val minutes = ArrayList<Any>((0..59).map { String.format("%02d", it) })
        mBind.timeText.setOnClickListener(OnClickDispatcher(this, hours, 5, minutes))
    }

    override fun initData() {
    }

    private fun textColorOr(default: Int): Int {
        val color = getThemeColor()?.textColor
        return if (color.isNullOrEmpty()) default else Color.parseColor(color)
    }
}
