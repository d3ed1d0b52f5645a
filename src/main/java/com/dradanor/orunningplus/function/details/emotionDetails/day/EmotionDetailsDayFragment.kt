/*
 * Builds the FragmentEmotionDetailsDayBinding screen: initView gives binding b time model 0 and a
 * TimeModelListener, may show view a, attaches click listeners and recolours texts when a global
 * text colour is set. The date comes from a sticky EventBus EventMessage of type "TodayDate",
 * which is stored in todayDate and pushed to b.dayTime. onGetEvent touches mBind, so it relies on
 * the binding already existing when onStart registers the subscriber. The chart selection, lazy
 * load and resume hooks have empty bodies.
 */
package com.dradanor.orunningplus.function.details.emotionDetails.day

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.HeartRateEntry
import com.dradanor.orunningplus.databinding.FragmentEmotionDetailsDayBinding
import com.dradanor.orunningplus.function.details.paintPlainTexts
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import emotionday.FragmentClickListener
import emotionday.TimeModelListener
import event.EventMessage
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*定义类*/
class EmotionDetailsDayFragment :
    BaseFragment<FragmentEmotionDetailsDayBinding>() , OnChartValueSelectedListener {

    init {
        // The device interface is looked up here, its result is not kept
        ServiceLocator.getInstance().getDeviceProvider().getDeviceCommon()
    }

    override fun getLayoutId() = LayoutIds.fragment_emotion_details_day

    /*--------------------------------------自定义字段--------------------------------------*/
    private var scrollPositionX= 0
    private var scrollPositionY = 0
    private var lastVisibleIndex= 0
    private var highlightIndex= 0
    /**
     * Starts with one default HeartRateEntry, so the list is not empty from construction.
     */
    val heartRateEntries = arrayListOf<HeartRateEntry>(HeartRateEntry())
    private var todayDate = Date()

    override fun initInjector() {

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        // Time model 0 here; the week and month fragments pass 1 and 2 to their own selectors.
        mBind.b.timeModel = 0
        mBind.b.listener = TimeModelListener(this)

        // SpUtils.getBoolean falls back to false for a missing key, so a is made visible only when
        // at least one of the three keys is stored as true; otherwise a keeps the visibility the
        // layout gives it.
        if (SpUtils.getBoolean("device_active_measurement", false) || SpUtils.getBoolean("device_ring", false) ||SpUtils.getBoolean("resting_heart_rate", false)){
            mBind.a.visibility = View.VISIBLE
        }
        // Each of the three views gets its own FragmentClickListener holding this fragment and a
        // distinct index, 0, 1 or 2.
        mBind.a.setOnClickListener(FragmentClickListener(this, 0))
        mBind.w.setOnClickListener(FragmentClickListener(this, 1))
        mBind.B.setOnClickListener(FragmentClickListener(this, 2))


        // OR-ing adds the underline bit and keeps every flag B already has.
        mBind.B.paintFlags = mBind.B.paintFlags or Paint.UNDERLINE_TEXT_FLAG



        // Recolouring runs only when getglobalTextColor1() returns a non-empty string.
        if (getglobalTextColor1() != "") {
            // "Latest" and "Average" (no id), then the named texts below; "About these readings" as "All records"; the chart's axis labels and grid in the text colour, as the fatigue week's (black on the black theme's page)
            paintPlainTexts(mBind.root as android.view.ViewGroup, getgrayTextColor1())
            // These calls come after paintPlainTexts, so for a view that pass also painted, the
            // colour set here is the one that stays; the next line's cast requires i to be a
            // ColumnarChatView at runtime.
            mBind.w.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            (mBind.i as com.dradanor.orunningplus.view.ColumnarChatView).setLineColor(AppUtils2.parseColor(getglobalTextColor1()))
            mBind.l.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            mBind.m.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))

            mBind.B.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            mBind.x.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            mBind.z.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            mBind.u.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            mBind.t.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            mBind.v.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            mBind.q.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            mBind.r.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))

            mBind.k.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.C.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))

            mBind.n.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.o.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.p.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.A.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            mBind.s.setTextColor(AppUtils2.parseColor(getglobalTextColor1()))
            mBind.y.setTextColor(AppUtils2.parseColor(getgrayTextColor1()))


            // Views c to f take the gray colour as background, not as text colour.
            mBind.c.setBackgroundColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.d.setBackgroundColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.e.setBackgroundColor(AppUtils2.parseColor(getgrayTextColor1()))
            mBind.f.setBackgroundColor(AppUtils2.parseColor(getgrayTextColor1()))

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
        // Pairs with registerEventBus in onStart; events keep arriving while the fragment is
        // stopped, until it is destroyed.
        unRegisterEventBus(this)
    }

    /**
     * sticky = true makes EventBus deliver the latest sticky EventMessage as soon as the fragment
     * registers, so a date posted before onStart still arrives.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        // Only "TodayDate" is handled and other types are ignored; its data must be a Date, or the
        // cast throws ClassCastException.
        when (event.type) {
            "TodayDate" -> {
                todayDate = event.data as Date
                LogUtils.log("onGetEvent $todayDate")
                mBind.b.dayTime = todayDate
            }
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)  //注册订阅者

    }

}
