/*
 * Builds the FragmentEmotionDetailsWeekBinding screen: initView gives binding a time model 1 and a
 * WeekTimeListener, attaches a ClickHandler to r and recolours texts and backgrounds when a global
 * text colour is set. The date comes from a sticky EventBus EventMessage of type "TodayDate",
 * which is stored in todayDate and pushed to a.weekTime. The subscriber is registered in onStart
 * and removed in onDestroy, and the chart selection, lazy load and resume hooks have empty bodies.
 */
package com.dradanor.orunningplus.function.details.emotionDetails.week

import app.click.ClickHandler
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentEmotionDetailsWeekBinding
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.LogUtils
import emotionweek.WeekTimeListener
import event.EventMessage
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*定义类*/
class EmotionDetailsWeekFragment : BaseFragment<FragmentEmotionDetailsWeekBinding>(),
    OnChartValueSelectedListener   {

    init {
        // The device interface is looked up here, its result is not kept
        ServiceLocator.getInstance().getDeviceProvider().getDeviceCommon()
    }

    override fun getLayoutId() = LayoutIds.fragment_emotion_details_week

    /*--------------------------------------自定义字段--------------------------------------*/
    private val heartRateEntries = arrayListOf<HeartRateEntry>(HeartRateEntry())
    /**
     * Fixed at 1; the day fragment uses 0 and the month fragment 2.
     */
    private val timeModel = 1
    private var todayDate = Date()
    private var selectedDate = Date()
    private var scrollPositionX= 0
    private var scrollPositionY= 0
    private var lastVisibleIndex= 0

    override fun initInjector() {

    }


    override fun initView() {

        mBind.a.timeModel = timeModel
        mBind.a.listener = WeekTimeListener(this)
        // ClickHandler gets this fragment and index 11; the month fragment passes 7 for its own r.
        mBind.r.setOnClickListener(ClickHandler(this, 11))
        
        // Recolouring runs only when getglobalTextColor1() returns a non-empty string; the global
        // colour goes to i, r, s, t and n to q, and the gray one to the rest.
        if (getglobalTextColor1() != "") {

            mBind.i.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            mBind.r.setTextColor(AppUtils2.parseColor(getglobalTextColor1())) // "About these readings" (its default lay dark on the black theme's page)
            mBind.j.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.s.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            mBind.t.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))

            mBind.p.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            mBind.o.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            mBind.q.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            mBind.n.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))

            mBind.h.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.u.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))


            mBind.k.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.l.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.m.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))

            // Views b to d take the gray colour as background, not as text colour.
            mBind.b.setBackgroundColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.c.setBackgroundColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.d.setBackgroundColor(AppUtils2.parseColor(getgrayTextColor1()))

        }

    }

    override fun lazyLoadData() {
    }

     override fun viewResume() {

    }

    override fun onNothingSelected() {
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEventBus in onStart, so events still arrive while the fragment is
        // stopped.
        unRegisterEventBus(this)
    }

    /**
     * sticky = true delivers the latest sticky EventMessage at registration, so a date posted
     * earlier still reaches this fragment.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        // Any type other than "TodayDate" is ignored; its data must be a Date, or the cast throws
        // ClassCastException.
        when (event.type) {
            "TodayDate" -> {
                todayDate = event.data as Date
                LogUtils.log("onGetEvent $todayDate")
                mBind.a.weekTime = todayDate
            }
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)  //注册订阅者
    }


}
