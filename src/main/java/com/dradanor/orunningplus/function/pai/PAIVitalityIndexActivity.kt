package com.dradanor.orunningplus.function.pai

import vitality.pai.listeners.PaiChartListener
import kotlin.jvm.internal.Ref
import vitality.pai.listeners.PaiDateListener
import app.home.HomePresenter
import android.graphics.Color
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.ActivityPaiVitalityIndexBinding
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.SpUtils
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * The PAI vitality index.
 */
class PAIVitalityIndexActivity : BaseActivity<ActivityPaiVitalityIndexBinding>() {

    /** The day picked on the date bar. */
    var selectedDate: Date = Date()

    /** The first day of the shown week: slot 0 of the chart. */
    var startTime: Date = DateUtils.weekStartSunday(Date())

    /** One chart slot a day, from startTime: that day's PAI (0 without a record). */
    val heartRateEntries = ArrayList<HeartRateEntry>()

    /** Set when the chart is rebuilt; the first tap after it shows the range panel. */
    var showRange = true

    override fun getLayoutId(): Int = R.layout.activity_pai_vitality_index

    override fun initView() {
        initToolbar(mBind.toolbar, getString(R.string.main_pai), true)
        // On the black theme the bar's title and arrow take the night colours (white): the bar is black, as the display screen's is
        mBind.toolbar.ivBack.setColorFilter(AppUtils.getColorCompat(ColorRes.toolbarIconColor))
        if (SpUtils.getBoolean("IS_NIGHT", false)) {
            mBind.toolbar.toolbarLayout.setBackgroundColor(Color.BLACK)
        }
        mBind.dateView.setListener(PaiDateListener(this))
        mBind.paiChart.setListener(PaiChartListener(mBind.rlPaiChart, Ref.ObjectRef(), this))
    }

    override fun initData() {
        updateChart(selectedDate)
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unregisterEventBus(this)
    }

    /** Sticky: the today page posts the day its card showed right after opening this screen. */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            EventBus.getDefault().removeStickyEvent(event)
            selectedDate = event.data as Date
            updateChart(selectedDate)
        }
    }

    /** Rebuilds the week's slots around the date from the stored PAI records; the date bar shows the date, the chart's day labels its week. */
    fun updateChart(date: Date) {
        mBind.dateView.setDate(date)
        mBind.paiChart.setDate(date)
        startTime = DateUtils.getWeekStart(date)
        heartRateEntries.clear()
        for (i in 0 until 7) {
            val pai = HomePresenter.getPaiByDate(DateUtils.addDays(startTime, i))?.pai ?: 0
            heartRateEntries.add(HeartRateEntry(i, pai, pai))
        }
        showRange = true
        mBind.rlPaiChart.removeAllViews()
        mBind.paiChart.setList(heartRateEntries, 1)
    }
}
