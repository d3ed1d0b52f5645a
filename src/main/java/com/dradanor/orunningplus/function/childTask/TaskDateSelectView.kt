/*
 * A day selector for the task screen, built on DateSelectView. It shows the current date and wires
 * the previous and next buttons, giving the next button a bound at midnight fourteen days ahead.
 */
package com.dradanor.orunningplus.function.childTask

import android.content.Context
import android.util.AttributeSet
import app.bridge.ClickDispatcher
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Calendar

class TaskDateSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INT
) : DateSelectView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * 0 means no default style attribute, as Android views expect.
         */
        const val DEFAULT_INT = 0
    }

    override fun initDayView() {
        LogUtils.log("initDayView   " + currDate)
        setDayTime(currDate)
        mBind.btnPrevious.setOnClickListener(com.google.android.material.datepicker.d(this, 2))
        // latest selectable day: 14 days from now
        val nextDate = Calendar.getInstance()
        // The time fields are cleared so the bound falls at the start of a day: at 15:20 on the
        // 3rd it becomes 00:00 on the 17th.
        nextDate[Calendar.HOUR_OF_DAY] = 0
        nextDate[Calendar.MINUTE] = 0
        nextDate[Calendar.SECOND] = 0
        nextDate[Calendar.MILLISECOND] = 0
        nextDate.add(Calendar.DAY_OF_MONTH, 14)
        mBind.btnNext.setOnClickListener(ClickDispatcher(7, this, nextDate))
    }

}
