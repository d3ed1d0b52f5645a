/*
 * Shows one month of blood pressure readings as a chart with one bar per day, summary labels, and
 * a list of the readings for a tapped day. loadMonth does the work: it reads stored records,
 * groups them by day of month into bpWeekList (one bean per day, zeros where a day has no data),
 * and tracks the lowest and highest daily means for the header labels. It then gives the day
 * labels and beans to chartArea. Its bar click listener reads bpWeekList by bar index and queries
 * that day again to fill rlHrDetailsTitle2 with rows. currentDate is the shared state: initView
 * loads it at start, and a sticky "TodayDate" event replaces it and reloads.
 */
package com.dradanor.orunningplus.function.details.bpDeatails.month

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.data.Entry
import com.dradanor.db.model.BPModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BPHistroyBean
import com.dradanor.orunningplus.bean.BPWeekBean
import com.dradanor.orunningplus.databinding.FragmentBpDeatailMonthBinding
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.utils.currentTheme
import com.dradanor.orunningplus.utils.dayOfMonth
import com.dradanor.orunningplus.utils.daysInMonth
import com.dradanor.orunningplus.utils.firstDayOfMonth
import com.dradanor.orunningplus.utils.monthOfYear
import com.dradanor.orunningplus.utils.msBeijingLong
import com.dradanor.orunningplus.utils.nextDay
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import event.EventMessage
import gj.ClickListenerAdapter
import gj.DayTimeListener
import gj.ListenerBridge
import welcome.WelcomeHelper
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import java.util.ArrayList
import java.util.Date

class BpDetailMonthFragment : BaseFragment<FragmentBpDeatailMonthBinding>(),
    OnChartValueSelectedListener {
    /**
     * Starts at the current time and decides which month's days loadMonth lays out; onGetEvent
     * replaces it.
     */
    private var currentDate: Date = Date()
    private val themeName = currentTheme().themeName
    private val isNight = SettingsStore.get("IS_NIGHT", false)
   /**
    * Shared by loadMonth and its bar click listener: the listener reads it by bar index, so entry
    * i must be the bean for day i + 1 of the month.
    */
   private val bpWeekList : ArrayList<BPWeekBean> =ArrayList<BPWeekBean>()
    private val deviceType = DeviceManager.getInstance().getDeviceInfo().deviceType

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_bp_deatail_month
    }

    override fun lazyLoadData() {
    }

    override fun initInjector() {
mBind.timeSelector.setListener(ListenerBridge(this))
    }

    override fun initView() {
       // Colors are overridden only when the global text color string is non-empty; main values
       // get the global color and secondary labels the gray one.
       if(getglobalTextColor1() !="") {
            mBind.tvBpUp.setTextColor(ColorUtils.c(getglobalTextColor1()))
            mBind.tvBpBottom.setTextColor(ColorUtils.c(getglobalTextColor1()))
            mBind.tvCharHight.setTextColor(ColorUtils.c(getglobalTextColor1()))
            mBind.tvCharHightUint.setTextColor(ColorUtils.c(getglobalTextColor1()))
            mBind.tvCharLowUnit.setTextColor(ColorUtils.c(getglobalTextColor1()))
            mBind.tvCharLow.setTextColor(ColorUtils.c(getglobalTextColor1()))
            mBind.txtDataProgress0.setTextColor(ColorUtils.c(getgrayTextColor1()))
            mBind.txtDataProgress1.setTextColor(ColorUtils.c(getgrayTextColor1()))
            mBind.txtDataProgress2.setTextColor(ColorUtils.c(getgrayTextColor1()))
            mBind.txtDataProgress3.setTextColor(ColorUtils.c(getgrayTextColor1()))
            mBind.txtDataProgress4.setTextColor(ColorUtils.c(getgrayTextColor1()))
            mBind.txtDataProgress5.setTextColor(ColorUtils.c(getgrayTextColor1()))
            mBind.txtDataProgress6.setTextColor(ColorUtils.c(getgrayTextColor1()))
            mBind.txtDataProgress7.setTextColor(ColorUtils.c(getgrayTextColor1()))
            mBind.txtDataProgress8.setTextColor(ColorUtils.c(getgrayTextColor1()))
            mBind.txtDataProgress9.setTextColor(ColorUtils.c(getgrayTextColor1()))
            mBind.txtDataProgress10.setTextColor(ColorUtils.c(getgrayTextColor1()))
            mBind.txtDataProgress11.setTextColor(ColorUtils.c(getgrayTextColor1()))
            mBind.tvWeekRangeDate2.setTextColor(ColorUtils.c(getglobalTextColor1()))
            mBind.tvWeekRangeDays2.setTextColor(ColorUtils.c(getgrayTextColor1()))
            mBind.tvBpUnitTop.setTextColor(ColorUtils.c(getglobalTextColor1()))
            mBind.tvBpUnitBottom.setTextColor(ColorUtils.c(getgrayTextColor1()))
            mBind.tvWeekRangeDays.setTextColor(ColorUtils.c(getgrayTextColor1()))
        }
        mBind.timeSelector.setDayTime(currentDate)
        mBind.timeSelector.setListener(DayTimeListener(this))
        loadMonth(currentDate)

        mBind.buttonBack.setOnClickListener(ClickListenerAdapter(this,0))
        mBind.buttonNext.setOnClickListener(ClickListenerAdapter(this,1))


        // The data card is restyled only when this check returns true for the given string: corner
        // radius 20, elevation 2, and margins of 15, 10, 15, 15 pixels (left, top, right, bottom).
        if (WelcomeHelper.matchesStoredLanguage(OSportApplication.helper, ColorUtils,
                "com.timeproducts.limitsmart")){
            mBind.rrCardData.setRadius(20.0f)
            mBind.rrCardData.setCardElevation(2.0f)
            // The cast throws if the card's parent does not give margin layout params; setting the
            // params back applies the new margins.
            val layoutParams: ViewGroup.LayoutParams = mBind.rrCardData.getLayoutParams()
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(15, 10, 15, 15)
            mBind.rrCardData.setLayoutParams(layoutParams)
        }
    }

    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {

    }

    override fun onNothingSelected() {

    }
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    /**
     * Being sticky, the last posted EventMessage is delivered again when onStart registers, so
     * coming back to the fragment reapplies the last date. POSTING runs the handler on the
     * poster's thread, and it touches views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        when (event.key) {
            "TodayDate" -> {
                // The data must be a Date or the cast throws; events with other keys are ignored.
                currentDate = event.data as Date
                // The selector is moved and the chart is reloaded for the delivered month.
                mBind.timeSelector.setMonthTime(currentDate)
                loadMonth(currentDate)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    //set month blood pressure chart
    fun loadMonth(yearMonth: Date) {
        // The day loop below walks currentDate's month, not the parameter's; the callers in this
        // class pass currentDate for both.
        val bpList = HealthDataStore.queryBloodPressureByDate(yearMonth)

        bpWeekList.clear()
        var date: Date = currentDate.firstDayOfMonth()
        // One x label per day in "day/month" form, for example "5/3"; the loop fills every slot,
        // which the cast from a nullable array relies on.
        val array = arrayOfNulls<String>(currentDate.daysInMonth()) as Array<String>
        var bpList2 = ArrayList<BPModel>()

        // Zero means "not yet set"; the first day with data sets all four at once.
        var maxDbp = 0;
        var minDbp = 0;
        var maxSbp = 0;
        var minSbp = 0;
        (0 until currentDate.daysInMonth()).forEach { i ->
            array[i] = date.dayOfMonth().toString() + "/" + date.monthOfYear()
            // The whole query result is scanned once for each day, so a 31-day month with 100
            // records makes 3100 checks.
            bpList.forEach {
                // records whose day of month matches this day
                if (Date(it.time * 1000L).dayOfMonth() - 1 == i) {
                    it.dbp
                    it.sbp
                    bpList2.add(it)
                }
                if (it.dbp>0 && it.sbp>0){
                    it.dbp
                    it.sbp
                        }
            }
            val dbpSum = bpList2.sumBy { it.dbp }
            val sbpSum = bpList2.sumBy { it.sbp }
            LogConfig.appendAndSendLog("dbpSum=="+dbpSum +"  sbpSum=="+sbpSum+" bpList ="+bpList2.size)


            // Example: a day with 120/80 and 125/83 gives sbpSum 245, dbpSum 163 and size 2, so
            // the means are 122 and 81 (integer division drops the .5). A day where either sum is
            // zero falls to the empty bean.
            if((dbpSum !=0) and (sbpSum !=0) and (bpList2.size > 0) ){
                if(minDbp == 0)  minDbp = dbpSum/bpList2.size
                if(minSbp ==0 ) minSbp = sbpSum/bpList2.size
                if(maxDbp ==0 ) maxDbp = dbpSum/bpList2.size
                if(maxSbp==0) maxSbp = sbpSum/bpList2.size

                if((dbpSum/bpList2.size) <minDbp)  minDbp = dbpSum/bpList2.size
                if((dbpSum/bpList2.size) >maxDbp)  maxDbp = dbpSum/bpList2.size
                if((sbpSum/bpList2.size) <minSbp) minSbp = sbpSum/bpList2.size
                if((sbpSum/bpList2.size) >maxSbp) maxSbp = sbpSum/bpList2.size

                // Each day's bean gets that day's own mean systolic and diastolic values, so its
                // column stands from the day's diastolic to its systolic mean (it took the running
                // max and min of the systolic means: a first day's column of no height).
                bpWeekList.add(i,
                    BPWeekBean(sbpSum/bpList2.size,dbpSum/bpList2.size,date,0,0,0,0))

            }else{
                // Days without usable data still get a zero bean, so the bar index stays equal to
                // the day index.
                bpWeekList.add(i,
                    BPWeekBean(0,0,date,0,0,0,0))
            }
            // bpList2 is reused for every day; without clearing it, earlier days' records would be
            // counted in later means.
            bpList2.clear()
            date = date.nextDay()
        }
        LogConfig.appendAndSendLog("bpList2===${bpWeekList.size}")

        // All four stay zero only when no day had data, and the labels then show dashes.
        if((maxDbp ==0) or (minDbp ==0) or (maxSbp ==0) or (minSbp ==0)){
            mBind.tvBpUp.setText("-")
            mBind.tvBpBottom.setText("-")

            mBind.tvCharHight.setText("-")
            mBind.tvCharHightUint.setText("-")
            mBind.tvCharLow.setText("-")
            mBind.tvCharLowUnit.setText("-")
        } else{
            // Headers show the midpoint of the extremes of the daily means, not the mean of all
            // readings: systolic means from 115 to 130 give (130+115)/2 = 122.
            mBind.tvBpUp.setText(((maxSbp+minSbp)/2).toString())
            mBind.tvBpBottom.setText(((maxDbp+minDbp)/2).toString())

            mBind.tvCharHight.setText(maxSbp.toString())
            mBind.tvCharHightUint.setText(maxDbp.toString())
            mBind.tvCharLow.setText(minSbp.toString())
            mBind.tvCharLowUnit.setText(minDbp.toString())
        }
        mBind.chartArea.setXTitle(array) //x 坐标
        mBind.chartArea.setBPData(bpWeekList)
        //set history data

        var ischeckPosion =-1
        val historyLayout: RelativeLayout = mBind.rlHrDetailsTitle2
        // Each reload removes the previous day's rows and resets the clicked-day labels.
        historyLayout.removeAllViews()
        mBind.tvWeekRangeDate2.setText("--")
        mBind.tvWeekRangeDays2.setText("--")
        // The listener captures the local ischeckPosion and bpWeekList. Each loadMonth call
        // installs a new listener with ischeckPosion at -1, so the first click after a reload
        // always draws rows.
        mBind.chartArea.setOnBarClickListener { value, index ->
            mBind.tvWeekRangeDate2.setText(bpWeekList.get(index).maxBp.toString())
            mBind.tvWeekRangeDays2.setText(bpWeekList.get(index).minBp.toString())

            val currDate = bpWeekList.get(index).time

            // The store is queried again on every click, including repeat clicks on the same bar
            // whose rows are then not redrawn.
            val  dayList = HealthDataStore.queryBloodPressureByDate(currDate)
            val chartList = ArrayList<BPHistroyBean>()

            //遍历数据
            chartList.clear()
             dayList.forEachIndexed { index, item ->
                     val bean = BPHistroyBean(
                         item.dbp.toString(),
                         item.sbp.toString(),
                         item.time.msBeijingLong()
                     )
                     chartList.add(bean)
            }

            // Rows are shown in the reverse of the order the query returned.
            chartList.reverse()
            LogConfig.appendAndSendLog( "DaybpSortList==${chartList.size}")

            // The rows are replaced by the clicked day's only when a different bar index is clicked
            // than the previous one.
            if(ischeckPosion!=index) {
                ischeckPosion = index
                historyLayout.removeAllViews()
                // One row per reading. It is inflated against historyLayout with attachToRoot
                // false so it gets that parent's layout params, then attached by addView.
                chartList.forEachIndexed { i, j ->
                    val bpItem = LayoutInflater.from(requireContext())
                        .inflate(LayoutIds.item_bhrdetails_title, historyLayout, false)
                    val bottomDate: TextView =
                        bpItem.findViewById(R.id.item_bphr_detields_title_date)
                    val bottomHr: TextView = bpItem.findViewById(R.id.item_bphr_detields_hr)
                    val bottomBp: TextView = bpItem.findViewById(R.id.item_bphr_detields_bp)


                    // The same non-empty color rule as in initView applies to each row.
                    if(getglobalTextColor1() !="") {
                        bottomDate.setTextColor(ColorUtils.c(getglobalTextColor1()))
                        bottomHr.setTextColor(ColorUtils.c(getglobalTextColor1()))
                        bottomBp.setTextColor(ColorUtils.c(getglobalTextColor1()))
                    }
                    bottomDate.setText(DateUtils.dataToTime(j.date))
                    bottomHr.setText(j.monringHr.toString())
                    // The bp column joins the two values with "/".
                    bottomBp.setText(j.noonHr + "/" + j.nightHr)

                    historyLayout.addView(bpItem)
                }
            }
        }
    }

    override fun viewResume() {
    }


}
