/*
 * Shows a week of heart-rate details. initView sets the time selector to model 1, fills six
 * zone-range labels from AppUtils2.getHeartRateZoneLimits and points the selector at weekDate with
 * a SeldaDorDateListener. It also wires the detail and info buttons to DetailClickListener,
 * recolors text and dividers, and restyles the card when WelcomeHelper.matchesStoredLanguage
 * returns true. Later week changes come through EventBus: onStart registers, onDestroy
 * unregisters, and onGetEvent takes a sticky "TodayDate" Date, stores it in weekDate and passes it
 * to the selector. A sticky message is delivered on registration, so onGetEvent can run right
 * after onStart and relies on the binding already existing.
 */
package com.dradanor.orunningplus.function.details.ixvaVio.week

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentIxvaVioWeekBinding
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import event.EventMessage
import welcome.WelcomeHelper
import seldador.DetailClickListener
import seldador.SeldaDorDateListener
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HeartDetailWeekFragment : BaseFragment<FragmentIxvaVioWeekBinding>(), OnChartValueSelectedListener {
    var weekOffset = 0
    var dayOffset = 0
    var weekCount = 0

    /**
     * Passed to setTimeModel in initView, where the day fragment passes 0.
     */
    val timeModel = 1

    val heartRateEntries = arrayListOf(HeartRateEntry())

    /**
     * Starts as the construction time, which initView shows first. Each "TodayDate" event replaces
     * it and pushes it to the selector again.
     */
    var weekDate = Date()

    init {
        ServiceLocator.getSyncManager().getCurrentDevice().getDeviceName()
    }


    var startDate: Date = Date()
    /**
     * Empty until initView fills it with the zone limits.
     */
    var weekRange :List<Int> = emptyList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_heart_details_week
    }


    override fun initInjector() {

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mBind.timeSelectView.setTimeModel(timeModel)
        // Indices 0 to 5 are read, so a list with fewer than six limits throws
        // IndexOutOfBoundsException. Each zone ends one below the next limit so neighbouring
        // ranges do not overlap, while the last zone includes its top value. For example, limits
        // 100, 120, 140, 160, 180, 200 give "(<100)", "(100-119)", "(120-139)", "(140-159)",
        // "(160-179)" and "(180-200)".
        weekRange = AppUtils2.getHeartRateZoneLimits()
        mBind.tvRangeBelow.text = "(<" + weekRange[0] + ")"
        mBind.tvRangeZone1.text = "(" + weekRange[0] + "-" + (weekRange[1] - 1) + ")"
        mBind?.tvRangeZone2?.text = "(" + weekRange[1] + "-" + (weekRange[2] - 1) + ")"
        mBind?.tvRangeZone3?.text = "(" + weekRange[2] + "-" + (weekRange[3] - 1) + ")"
        mBind?.tvRangeZone4?.text = "(" + weekRange[3] + "-" + (weekRange[4] - 1) + ")"
        mBind?.tvRangeZone5?.text = "(" + weekRange[4] + "-" + weekRange[5] + ")"
        mBind.timeSelectView.setListener(SeldaDorDateListener(this@HeartDetailWeekFragment))
        mBind.timeSelectView.setWeekTime(weekDate)
        // The detail and info buttons share DetailClickListener with codes 0 and 1, and the info
        // button is wired only after the theming block below.
        mBind.btnDetail.setOnClickListener(DetailClickListener(this@HeartDetailWeekFragment,0))


        // The gate is the global text color, yet every view below except tvSummary, tvTitle
        // included, takes the gray color. If the global color is empty, nothing is recolored even
        // when a gray color exists.
        if (getglobalTextColor1() != "")
        {

            mBind.tvTitle.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))


            mBind.tvHeader1.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvHeader2.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvHeader3.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvHeader4.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvHeader5.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvHeader6.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvHeader7.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvLabel1.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvLabel2.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))

            mBind.divider1.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.divider2.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.divider3.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.divider4.setBackgroundColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))


            //区间
            mBind.tvRangeTitle.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvRangeSubtitle.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))

            mBind.tvRangeBelow.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvRangeZone1.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvRangeZone2.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvRangeZone3.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvRangeZone4.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvRangeZone5.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))

            mBind.tvZoneValue1.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvZoneValue2.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvZoneValue3.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvZoneValue4.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvZoneValue5.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvZoneValue6.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvZoneValue7.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvZoneValue8.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvZoneValue9.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvZoneValue10.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvZoneValue11.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvZoneValue12.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.tvZoneValue13.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))

            mBind.tvSummary.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))

        }


        mBind.btnInfo.setOnClickListener(DetailClickListener(this@HeartDetailWeekFragment,1))
        // The card gets rounded corners, elevation and new margins only when matchesStoredLanguage
        // returns true for the application, DateUtils and the fixed package-name string. Otherwise
        // the card keeps the styling from the layout.
        if (  WelcomeHelper.matchesStoredLanguage(OSportApplication, DateUtils ,"com.timeproducts.limitsmart"))
        {
                // Radius, elevation and the margins below are plain pixel values that are not
                // scaled by screen density. The cast throws ClassCastException if the card's
                // parent supplies a params type other than MarginLayoutParams. setLayoutParams
                // hands the changed params back so the view requests a new layout.
                mBind.cardView.radius = 20f
                mBind.cardView.cardElevation = 2f

// 获取 CardView 的布局参数
                val layoutParams =
                    mBind.cardView.getLayoutParams() as ViewGroup.MarginLayoutParams

// 设置间隔
                layoutParams.setMargins(15, 10, 15, 15)

// 更新 CardView 的布局参数
                mBind.cardView.setLayoutParams(layoutParams)
        }

    }


    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }

    override fun viewResume() {

    }


    override fun onNothingSelected() {

    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * POSTING runs this handler on whichever thread posts the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        if (event.key == "TodayDate") {
            // The unchecked cast throws ClassCastException when a "TodayDate" message carries a
            // non-Date value. Messages with other keys leave weekDate unchanged.
            weekDate = event.value as Date
            LogUtils.log("onGetEvent " + weekDate)
            mBind!!.timeSelectView.setWeekTime(weekDate)
        }
    }


    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }


    override fun lazyLoadData() {

    }

}
