/*
 * Shows one day of sleep detail, covering theme colours, capability-dependent sections, a grid of
 * eighteen pre-sleep states, mood buttons and average heart-rate, HRV and blood-oxygen charts over
 * a sleep window. It also saves the day's chosen states and mood to Realm. initInjector builds
 * sleepStates and attaches the date listener; initView reads the stored capability flags, shows or
 * hides sections and hands sleepStates to the grid adapter. So the grid only shows the eighteen
 * states if initInjector has replaced the list before initView builds the adapter. Between onStart
 * and onStop the fragment is registered for EventBus, so a sticky "TodayDate" event moves `date`
 * and the selector. loadAvgChart takes a start time and a duration and fills the average sections
 * that initView left visible.
 */
package com.dradanor.orunningplus.function.details.oslSleepDetails.day

import com.dradanor.orunningplus.function.details.oslSleepDetails.day.SleepDateChangeListener as DayDateChangeListener
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.common.util.concurrent.ChartDrawer
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.SleepStateModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailDayOslBinding
import com.dradanor.orunningplus.function.breast.DispatchListener
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.function.connect.RealmWriteTask
import com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDataDayAdapter
import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDataDayAdapter
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.DeviceManager2
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.DbQueryUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import data.RealmHolder
import event.EventMessage
import factory.RealmListFactory
import io.realm.kotlin.internal.UnmanagedRealmList
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import query.SortOrder
import res.StringRes
import welcome.WelcomeHelper

class SleepDetailDayFragment : BaseFragment<FragmentSleepDeatailDayOslBinding>(),
 OnChartValueSelectedListener {
   var stepAdapter: StepDataDayAdapter? = null
   /**
    * Set from the stored "device_support_hr" preference in initView. It decides whether the
    * average heart-rate section shows and whether loadAvgChart queries and draws heart rates.
    */
   var deviceSupportsHr: Boolean = false
   /**
    * True only when bit 0 of the stored "is_support_health_data_type" value is set, as computed in
    * initView.
    */
   var supportsHrv: Boolean = false
   /**
    * Set in initView from bit 2 of the device function flags. It is only assigned when those flags
    * are non-zero or heart rate is unsupported; otherwise it keeps false.
    */
   var supportsBloodOxygen: Boolean = false
   var percent: Float = 0f
   var sleepAdapter: SleepDataDayAdapter? = null
   var currentSleepState: SleepStateModel? = null
   /**
    * The day being shown, always passed through DateUtils.normalizeDate. saveSleepState derives
    * the record's key time from it, and each "TodayDate" event replaces it.
    */
   var date: Date = DateUtils.normalizeDate(Date())
   val dataList: ArrayList<Any> = ArrayList()
   val heartRateEntries: ArrayList<Any> = ArrayList()
   var mainTextColor: String = ""
   var secondaryTextColor: String = ""
   var accentColor: String = ""
   var backgroundColor: String = ""
   var dateText: String = ""
   var startText: String = ""
   var endText: String = ""
   var avgText: String = ""
   var maxText: String = ""
   var minText: String = ""
   var sleepTimeText: String = ""
   var remText: String = ""
   /**
    * Read once, when the fragment is constructed.
    */
   val styleColor: String = DbQueryUtils.getStyleColor()
   /**
    * The pre-sleep options in display order, one per grid cell. initInjector replaces the whole
    * list rather than adding to it.
    */
   var sleepStates: ArrayList<SleepStateModel> = ArrayList()
   /**
    * The chosen mood, where -1 means none. saveSleepState writes a mood only when this is not -1.
    */
   var selectedStateIndex: Int = -1

   /**
    * Property initialisers and init blocks run in the order written, so this call happens before
    * userId below is read. Its result is discarded.
    */
   init {
      ServiceLocator.getUserManager()
   }

   /**
    * Captured at construction; saveSleepState stores it as the record's mac.
    */
   val userId: String = DeviceManager2.getInstance().getUserId()
   /**
    * The pre-sleep states chosen for the day. saveSleepState checks it before attaching it to the
    * record.
    */
   var selectedStateList: UnmanagedRealmList<Int> = RealmListFactory.create<Int>()
   var selectedStateSet: LinkedHashSet<Any> = LinkedHashSet()
   /**
    * The hour and minute unit strings are resolved once, at construction, through the application
    * helper.
    */
   val hourUnit: String = ConnHelper.getStringResource(
      OSportApplication.helper,
      StringRes.time_unit_h,
      "getString(...)"
   )
   val minuteUnit: String = ConnHelper.getStringResource(
      OSportApplication.helper,
      StringRes.minuteshort,
      "getString(...)"
   )

   /**
    * Runs after hourUnit and minuteUnit are set and before userInfo, deviceMac and globalTextColor
    * are read. This gives DateUtils.appUtils the application context before any later initialiser
    * uses it.
    */
   init {
      DateUtils.appUtils.attachContext(OSportApplication.helper.getContext())
      ServiceLocator.getSyncManager()
   }

   val userInfo: UserInfoModel? = DeviceManager.getUserInfo()
   /**
    * The mac used by every loadAvgChart query. It is distinct from userId, which saveSleepState
    * uses as the record's mac.
    */
   val deviceMac: String = ConnHelper.getCurrentUserId()
   /**
    * Captured once at construction. initView reads getglobalTextColor1() again rather than this
    * field.
    */
   val globalTextColor: String = getglobalTextColor1()
   val pendingEntries: ArrayList<Any> = ArrayList()

   /**
    * Builds a pre-sleep record for `date` and writes it only when a user is logged in. Its key is
    * local midnight of `date` in epoch seconds.
    */
   fun saveSleepState() {
      val state = SleepStateModel()
      val calendar: Calendar = Calendar.getInstance()
      calendar.setTime(date)
      // Fields 11, 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND. The leftover
      // milliseconds (0–999) are dropped by the division by 1000 below, so the key is a
      // whole-second midnight.
      calendar.set(11, 0)
      calendar.set(12, 0)
      calendar.set(13, 0)
      state.time = calendar.getTime().getTime() / 1000L
      // When nothing is selected, preSleepState stays unset on the record instead of holding an
      // empty selection.
      if (!selectedStateList.a.isEmpty()) {
         state.preSleepState = selectedStateList
      }

      val mood = selectedStateIndex
      if (mood != -1) {
         state.mood = mood
      }

      state.mac = userId
      // The record is built before this check; for a logged-out user it is simply discarded and
      // nothing is written.
      if (!ServiceLocator.getUserManager().isLoggedIn()) {
         return
      }
      // The write is handed off as a RealmWriteTask carrying this fragment and the record.
      RealmHolder.db.K(RealmWriteTask(7, this, state))
   }

   public override fun getLayoutId(): Int {
      return LayoutIds.fragment_sleep_deatail_day_osl
   }

   /**
    * Builds the eighteen pre-sleep options in the order the grid shows them. With five columns,
    * that gives rows of 5, 5, 5 and 3. The first and last options get their label strings set
    * directly; the ones between are produced through the chain of nextSleepState calls.
    */
   public override fun initInjector() {
      val adpt = SleepStateModel()
      adpt.unSelectedIconRes = DrawableRes2.presleep_read
      adpt.selectedIconRes = DrawableRes2.presleep_read_selected
      adpt.preSleepStateString = AppUtils.getString(StringRes.presleep_state_read)

      // Unlike adpt and adpt17, this option gets no label here; only its icons are set before it
      // is passed to the next call.
      val adpt1 = SleepStateModel()
      adpt1.unSelectedIconRes = DrawableRes2.presleep_music
      adpt1.selectedIconRes = DrawableRes2.presleep_music_selected

      // Each call labels the previous state and returns the next one
      val adpt2 = ChildAwardUtils.nextSleepState(StringRes.presleep_state_music, adpt1)
      adpt2.unSelectedIconRes = DrawableRes2.presleep_workout
      adpt2.selectedIconRes = DrawableRes2.presleep_workout_selected
      val adpt3 = ChildAwardUtils.nextSleepState(StringRes.presleep_state_workout, adpt2)
      adpt3.unSelectedIconRes = DrawableRes2.presleep_coffee
      adpt3.selectedIconRes = DrawableRes2.presleep_coffee_selected
      val adpt4 = ChildAwardUtils.nextSleepState(StringRes.presleep_state_coffee, adpt3)
      adpt4.unSelectedIconRes = DrawableRes2.presleep_alcohol
      adpt4.selectedIconRes = DrawableRes2.presleep_alcohol_selected
      val adpt5 = ChildAwardUtils.nextSleepState(StringRes.presleep_state_alcohol, adpt4)
      adpt5.unSelectedIconRes = DrawableRes2.presleep_latewater
      adpt5.selectedIconRes = DrawableRes2.presleep_latewater_selected
      val adpt6 = ChildAwardUtils.nextSleepState(StringRes.presleep_state_latewater, adpt5)
      adpt6.unSelectedIconRes = DrawableRes2.presleep_eatlate
      adpt6.selectedIconRes = DrawableRes2.presleep_eatlate_selected
      val adpt7 = ChildAwardUtils.nextSleepState(StringRes.presleep_state_eatlate, adpt6)
      adpt7.unSelectedIconRes = DrawableRes2.presleep_latescreen
      adpt7.selectedIconRes = DrawableRes2.presleep_latescreen_selected
      val adpt8 = ChildAwardUtils.nextSleepState(StringRes.presleep_state_lateScreerplay, adpt7)
      adpt8.unSelectedIconRes = DrawableRes2.presleep_games
      adpt8.selectedIconRes = DrawableRes2.presleep_games_selected
      val adpt9 = ChildAwardUtils.nextSleepState(StringRes.presleep_state_games, adpt8)
      adpt9.unSelectedIconRes = DrawableRes2.presleep_anxiety
      adpt9.selectedIconRes = DrawableRes2.presleep_anxiety_selected
      val adpt10 = ChildAwardUtils.nextSleepState(StringRes.presleep_state_anxiety, adpt9)
      adpt10.unSelectedIconRes = DrawableRes2.presleep_stress
      adpt10.selectedIconRes = DrawableRes2.presleep_stress_selected
      val adpt11 = ChildAwardUtils.nextSleepState(StringRes.presleep_state_stress, adpt10)
      adpt11.unSelectedIconRes = DrawableRes2.presleep_sick
      adpt11.selectedIconRes = DrawableRes2.presleep_sick_selected
      val adpt12 = ChildAwardUtils.nextSleepState(StringRes.presleep_state_sick, adpt11)
      adpt12.unSelectedIconRes = DrawableRes2.presleep_tiredness
      adpt12.selectedIconRes = DrawableRes2.presleep_tiredness_selected
      val adpt13 = ChildAwardUtils.nextSleepState(StringRes.presleep_state_tiredness, adpt12)
      adpt13.unSelectedIconRes = DrawableRes2.presleep_work
      adpt13.selectedIconRes = DrawableRes2.presleep_work_selected
      val adpt14 = ChildAwardUtils.nextSleepState(StringRes.presleep_state_work, adpt13)
      adpt14.unSelectedIconRes = DrawableRes2.presleep_noise
      adpt14.selectedIconRes = DrawableRes2.presleep_noise_selected
      val adpt15 = ChildAwardUtils.nextSleepState(StringRes.presleep_state_noise, adpt14)
      adpt15.unSelectedIconRes = DrawableRes2.presleep_bath
      adpt15.selectedIconRes = DrawableRes2.presleep_bath_selected
      val adpt16 = ChildAwardUtils.nextSleepState(StringRes.presleep_state_bath, adpt15)
      adpt16.unSelectedIconRes = DrawableRes2.presleep_tidyroom
      adpt16.selectedIconRes = DrawableRes2.presleep_tidyroom_selected
      val adpt17 = ChildAwardUtils.nextSleepState(StringRes.presleep_state_tidyroom, adpt16)
      adpt17.unSelectedIconRes = DrawableRes2.presleep_other
      adpt17.selectedIconRes = DrawableRes2.presleep_other_selected
      // The last option is never passed on to nextSleepState, so its label has to be set directly.
      adpt17.preSleepStateString = AppUtils.getString(StringRes.presleep_state_other)

      this.sleepStates = arrayListOf(
         adpt,
         adpt1,
         adpt2,
         adpt3,
         adpt4,
         adpt5,
         adpt6,
         adpt7,
         adpt8,
         adpt9,
         adpt10,
         adpt11,
         adpt12,
         adpt13,
         adpt14,
         adpt15,
         adpt16,
         adpt17
      )
      // Uses mBind, so the binding must already exist when initInjector runs. The listener
      // receives this fragment and works on its state.
      this.mBind.dateSelector.setListener(DayDateChangeListener(this))
   }

   /**
    * Applies theme text colours, shows or hides sections by device capability, and wires the state
    * grid, the mood buttons and the action button.
    */
   public override fun initView() {
      // Nothing is recoloured when no global text colour is set; the layout's own colours stay.
      if (this.getglobalTextColor1() != "") {
         val globalColor: String = this.getglobalTextColor1()
         val textColor: Int
         // An empty or blank colour string falls back to Color.WHITE. A non-empty string that
         // Color.parseColor cannot read throws IllegalArgumentException.
         if (globalColor != "" && !TextUtils.isEmpty(globalColor)) {
            textColor = Color.parseColor(globalColor)
         } else {
            textColor = Color.WHITE
         }

         // The grey colour is used for hints and secondary values, and follows the same white
         // fallback when empty.
         val grayColor: String = this.getgrayTextColor1()
         val grayTextColor: Int
         if (grayColor != "" && !TextUtils.isEmpty(grayColor)) {
            grayTextColor = Color.parseColor(grayColor)
         } else {
            grayTextColor = Color.WHITE
         }

         // the total, its hours and minutes, and the goal the page shows (the layout's ThemeTextViews keep a dark colour)
         listOf(com.dradanor.orunningplus.R.id.tv_sleep_total_day_title, com.dradanor.orunningplus.R.id.tv_sleep_hour_value, com.dradanor.orunningplus.R.id.tv_sleep_hour, com.dradanor.orunningplus.R.id.tv_sleep_min_value, com.dradanor.orunningplus.R.id.tv_sleep_min, com.dradanor.orunningplus.R.id.tv_total_sleep_title, com.dradanor.orunningplus.R.id.tv_sleep_total_time_day_goal).forEach { this.mBind.root.findViewById<android.widget.TextView>(it)?.setTextColor(textColor) }
         // When two calls recolour the same view, the later one wins. So the grey set on
         // sleepTotalDayTitle below replaces any colour set on it earlier.
         this.mBind.headerTitle.setTextColor(textColor)
         this.mBind.scoreTitle.setTextColor(textColor)
         this.mBind.scoreUnit.setTextColor(textColor)
         this.mBind.scoreValue.setTextColor(textColor)
         this.mBind.scoreDesc.setTextColor(textColor)
         this.mBind.moodSectionTitle.setTextColor(textColor)
         this.mBind.stateSectionTitle.setTextColor(textColor)
         this.mBind.stageSectionTitle.setTextColor(textColor)
         this.mBind.chartSectionTitle.setTextColor(textColor)
         this.mBind.moodLayout.moodTitle.setTextColor(textColor)
         this.mBind.moodLayout.moodOneText.setTextColor(textColor)
         this.mBind.moodLayout.moodTwoText.setTextColor(textColor)
         this.mBind.moodLayout.moodThreeText.setTextColor(textColor)
         this.mBind.moodLayout.moodFourText.setTextColor(textColor)
         this.mBind.moodLayout.moodFiveText.setTextColor(textColor)
         this.mBind.avgSectionTitle.setTextColor(textColor)
         this.mBind.sleepStageLayout.stageOneTitle.setTextColor(textColor)
         this.mBind.sleepStageLayout.stageOneValue.setTextColor(textColor)
         this.mBind.sleepStageLayout.stageOneUnit.setTextColor(textColor)
         this.mBind.sleepStageLayout.stageOneDetail.setTextColor(textColor)
         this.mBind.sleepStageLayout.stageOneHint.setTextColor(grayTextColor)
         this.mBind.sleepStageLayout.stageTwoTitle.setTextColor(textColor)
         this.mBind.sleepStageLayout.stageTwoValue.setTextColor(textColor)
         this.mBind.sleepStageLayout.stageTwoUnit.setTextColor(textColor)
         this.mBind.sleepStageLayout.stageTwoHint.setTextColor(grayTextColor)
         this.mBind.sleepStageLayout.stageThreeTitle.setTextColor(textColor)
         this.mBind.sleepStageLayout.stageThreeValue.setTextColor(textColor)
         this.mBind.sleepStageLayout.stageThreeUnit.setTextColor(textColor)
         this.mBind.sleepStageLayout.stageThreeDetail.setTextColor(textColor)
         this.mBind.sleepStageLayout.stageThreeDetailUnit.setTextColor(textColor)
         this.mBind.sleepStageLayout.stageThreeExtra.setTextColor(textColor)
         this.mBind.sleepStageLayout.stageThreeExtraUnit.setTextColor(textColor)
         this.mBind.sleepStageLayout.stageThreeHint.setTextColor(grayTextColor)
         this.mBind.sleepStageLayout.stageFourTitle.setTextColor(textColor)
         this.mBind.sleepStageLayout.stageFourValue.setTextColor(textColor)
         this.mBind.sleepStageLayout.stageFourUnit.setTextColor(textColor)
         this.mBind.sleepStageLayout.stageFourHint.setTextColor(grayTextColor)
         this.mBind.sleepStageLayout.stageOneRange.setTextColor(textColor)
         this.mBind.sleepStageLayout.stageTwoRange.setTextColor(textColor)
         this.mBind.sleepStageLayout.stageThreeRange.setTextColor(textColor)
         this.mBind.sleepStageLayout.stageFourRange.setTextColor(textColor)
         this.mBind.sleepStageLayout.stageFooter.setTextColor(textColor)
         this.mBind.breathLevel.setTextColor(textColor)
         this.mBind.sleepHourLabel.setTextColor(textColor)
         this.mBind.breathResult.setTextColor(grayTextColor)
         this.mBind.heartRateValue.setTextColor(textColor)
         this.mBind.sleepMinValue.setTextColor(textColor)
         this.mBind.avgHeartRateValue.setTextColor(grayTextColor)
         this.mBind.sleepMinLabel.setTextColor(textColor)
         this.mBind.sleepHourValue.setTextColor(textColor)
         this.mBind.sleepTotalDayTitle.setTextColor(grayTextColor)
         this.mBind.breathEnd.setTextColor(textColor)
         this.mBind.heartRateUnit.setTextColor(textColor)
         this.mBind.sleepTotalTimeDayGoal.setTextColor(textColor)
         this.mBind.totalSleepTitle.setTextColor(textColor)
         this.mBind.breath4.setTextColor(grayTextColor)
         // the pie's stage durations and shares, in the grey they show on the white theme (their default lay dark on the black theme's page)
         this.mBind.pieLayout.let { listOf(it.totalSleepText, it.lightDurationText, it.deepDurationText, it.awakeDurationText, it.remDurationText, it.lightPercentText, it.deepPercentText, it.awakePercentText, it.remPercentText) }.forEach { it.setTextColor(grayTextColor) }
      }

      // The values 0 and 8 are View.VISIBLE and View.GONE. The REM title and row show only when
      // the stored "sleep_support_rem" flag is true, and the chart is told the same.
      if (SpUtils.getBoolean("sleep_support_rem", false)) {
         this.mBind.sleepChart.setRem(true)
         this.mBind.sleepStageLayout.remStageTitle.setVisibility(0)
         this.mBind.sleepStageLayout.remStageRow.setVisibility(0)
      } else {
         this.mBind.sleepChart.setRem(false)
         this.mBind.sleepStageLayout.remStageTitle.setVisibility(8)
         this.mBind.sleepStageLayout.remStageRow.setVisibility(8)
      }

      // A missing function-flags value reads as 0.
      val functionFlags: Long = SpUtils.getLong("oplayer_device_function_long", 0L)
      this.deviceSupportsHr = SpUtils.getBoolean("device_support_hr", false)
      // Example: a stored value of 5 (binary 101) gives 5 and 1 = 1, so HRV is supported; a value
      // of 4 gives 0, so it is not.
      this.supportsHrv = (SpUtils.getInt("is_support_health_data_type", 0) and 1) == 1
      if (functionFlags != 0L || !this.deviceSupportsHr) {
         // Blood oxygen support is bit 2 of the device function flags
         this.supportsBloodOxygen = (functionFlags shr 2 and 1L) != 0L
      }

      // Each visible average section's title is built from this short "avg" string, a space and
      // the metric name.
      val avgLabel: String = ConnHelper.getStringResource(OSportApplication.helper, StringRes.short_avg, "getString(...)")
      if (this.deviceSupportsHr) {
         this.mBind.avgHrLayout.setVisibility(0)
         // The heart-rate title goes into breathLevel, while loadAvgChart writes the heart-rate
         // average into sleepHourLabel.
         val view: ThemeTextView = this.mBind.breathLevel
         DbQueryUtils.setLabelText(
            avgLabel, " ", DbQueryUtils.getString(StringRes.manage_hr, "getString(...)"), view
         )
      } else {
         this.mBind.avgHrLayout.setVisibility(8)
      }

      if (this.supportsHrv) {
         this.mBind.avgHrvLayout.setVisibility(0)
         // The HRV title goes into heartRateValue; loadAvgChart writes the HRV average into
         // sleepMinValue.
         val view: ThemeTextView = this.mBind.heartRateValue
         DbQueryUtils.setLabelText(
            avgLabel, " ", DbQueryUtils.getString(StringRes.hrv, "getString(...)"), view
         )
      } else {
         this.mBind.avgHrvLayout.setVisibility(8)
      }

      if (this.supportsBloodOxygen) {
         this.mBind.avgBoLayout.setVisibility(0)
         // The blood-oxygen title goes into sleepMinLabel; loadAvgChart writes the blood-oxygen
         // average into sleepHourValue.
         val view: ThemeTextView = this.mBind.sleepMinLabel
         DbQueryUtils.setLabelText(
            avgLabel, " ", DbQueryUtils.getString(StringRes.str_main_sp02, "getString(...)"), view
         )
      } else {
         this.mBind.avgBoLayout.setVisibility(8)
      }

      // The adapter receives the sleepStates list as it is at this moment, which is why
      // initInjector's replacement has to come first.
      val stateAdapter = SleepDataDayAdapter(LayoutIds.item_select_sleep_state, this.sleepStates)
      this.sleepAdapter = stateAdapter
      stateAdapter.openLoadAnimation(1)
      // Five columns, so the eighteen options take four rows.
      this.mBind.sleepStateList.setLayoutManager(GridLayoutManager(this.mActivity, 5))
      this.mBind.sleepStateList.setAdapter(this.sleepAdapter)
      val quickAdapter: BaseQuickAdapter<*, *>? = this.sleepAdapter
      if (quickAdapter != null) {
         // Grid taps go through a DispatchListener holding this fragment and the code 10.
         quickAdapter.setOnItemClickListener(DispatchListener(this, 10))
      }

      // Each mood button passes its own number, 1 to 5, to the shared click listener; the action
      // button below passes 0.
      this.mBind.moodLayout.moodOneButton.setOnClickListener(DayViewClickListener(this, 1))
      this.mBind.moodLayout.moodTwoButton.setOnClickListener(DayViewClickListener(this, 2))
      this.mBind.moodLayout.moodThreeButton.setOnClickListener(DayViewClickListener(this, 3))
      this.mBind.moodLayout.moodFourButton.setOnClickListener(DayViewClickListener(this, 4))
      this.mBind.moodLayout.moodFiveButton.setOnClickListener(DayViewClickListener(this, 5))
      // The confirm button starts disabled.
      this.mBind.confirmButton.setEnabled(false)
      // All stage indicators, markers and the footer marker start GONE.
      this.mBind.sleepStageLayout.stageOneIndicator.setVisibility(8)
      this.mBind.sleepStageLayout.stageTwoIndicator.setVisibility(8)
      this.mBind.sleepStageLayout.stageThreeIndicator.setVisibility(8)
      this.mBind.sleepStageLayout.stageFourIndicator.setVisibility(8)
      this.mBind.sleepStageLayout.stageOneMarker.setVisibility(8)
      this.mBind.sleepStageLayout.stageTwoMarker.setVisibility(8)
      this.mBind.sleepStageLayout.stageThreeMarker.setVisibility(8)
      this.mBind.sleepStageLayout.stageFourMarker.setVisibility(8)
      this.mBind.sleepStageLayout.stageFooterMarker.setVisibility(8)
      this.mBind.actionButton.setOnClickListener(DayViewClickListener(this, 0))
   }

   /**
    * Required by OnChartValueSelectedListener; selecting a chart point has no effect here.
    */
   override fun onValueSelected(data: Entry, highlight: Highlight) {
   }

   public override fun lazyLoadData() {
   }

   override fun onNothingSelected() {
   }

   /**
    * Because the subscription is sticky, the last "TodayDate" event posted before onStart is
    * delivered when the fragment registers. POSTING delivers it on the thread that posted it.
    */
   @Subscribe(
      sticky = true,
      threadMode = ThreadMode.POSTING
   )
   public fun onGetEvent(event: EventMessage) {
      // Events with any other tag are ignored.
      if (event.tag.equals("TodayDate")) {
         // Throws ClassCastException if the event's data is not a Date.
         val eventDate = event.data as Date
         this.date = eventDate
         // The stored date is always the normalized form of the event's date.
         this.date = DateUtils.normalizeDate(eventDate)
         this.mBind.dateSelector.setDayTime(this.date)
         // The selector's end is set to today, normalized the same way.
         this.mBind.dateSelector.setDayEndTime(DateUtils.normalizeDate(Date()))
      }
   }

   /**
    * Registration is paired with onStop, so dates only arrive while the fragment is started.
    */
   public override fun onStart() {
      super.onStart()
      this.registerEventBus(this)
   }

   public override fun onStop() {
      super.onStop()
      this.unRegisterEventBus(this)
   }

   /**
    * Fills the three average sections for one sleep window. avgValue is the window's length in
    * minutes and date is its start in epoch seconds, with 0 meaning no record. Only sections whose
    * capability flag is true are touched. Chart x values are minutes from midnight of the window's
    * start day.
    */
   fun loadAvgChart(avgValue: Int, date: Long) {
      // With no record, each supported section shows "-". Its chart is drawn empty over minutes 0
      // to 1439, one full day of 1440 minutes.
      if (date == 0L) {
         // No record: clear the averages and draw empty charts
         val emptyEntries = ArrayList<Entry>()
         if (this.deviceSupportsHr) {
            this.mBind.sleepHourLabel.setText("-")
            val lcAvgHr: LineChart = this.mBind.lcAvgHr
            val themeColor: DataColorModel? = this.getThemeColor()
            ChartDrawer.drawMinutesLine(lcAvgHr, emptyEntries, themeColor?.getChartColor(), ColorRes.pick_heart_color, 0L, 1439L)
         }

         if (this.supportsHrv) {
            this.mBind.sleepMinValue.setText("-")
            val lcAvgHrv: LineChart = this.mBind.lcAvgHrv
            val themeColor: DataColorModel? = this.getThemeColor()
            ChartDrawer.drawMinutesLine(lcAvgHrv, emptyEntries, themeColor?.getChartColor(), ColorRes.pick_heart_color, 0L, 1439L)
         }

         if (this.supportsBloodOxygen) {
            this.mBind.sleepHourValue.setText("-")
            val lcAvgBo: LineChart = this.mBind.lcAvgBo
            val themeColor: DataColorModel? = this.getThemeColor()
            ChartDrawer.drawBloodOxygenLine(lcAvgBo, emptyEntries, themeColor?.getChartColor(), ColorRes.green_heart_color, 0L, 1439L)
         }
      } else {
         val startMillis: Long = date * 1000L
         var startDate = Date(startMillis)
         val startHour: Int = DateUtils.hourOfDay(startDate)
         // A start before 20:00 is moved to the next day
         if (startHour >= 0 && startHour < 20) {
            startDate = Date(startMillis + 86400000)
         }

         // Example: a start at 23:10 with avgValue 480 gives an end of 07:10 the next morning.
         val endDate = Date(startDate.getTime() + 60000 * avgValue)
         val calendar: Calendar = Calendar.getInstance()
         calendar.setTime(startDate)
         calendar.set(11, 0)
         calendar.set(12, 0)
         calendar.set(13, 0)
         // dayStart is midnight of the (possibly shifted) start day, in seconds; both offsets
         // below are measured from it.
         val dayStart: Long = calendar.getTime().getTime() / 1000L
         // Example: a start at 23:10 gives startOffset 83400 s. With avgValue 480, endOffset is
         // 83400 + 28800 = 112200 s, so the chart runs from minute 1390 to minute 1870, past 1439
         // because the window crosses midnight.
         val startOffset: Long = startDate.getTime() / 1000L - dayStart
         val endOffset: Long = endDate.getTime() / 1000L - dayStart
         val builder = StringBuilder("getAvgChartData ")
         builder.append(date)
         builder.append(" ")
         builder.append(startDate)
         builder.append(" ")
         builder.append(avgValue)
         builder.append(" ")
         builder.append(endDate)
         builder.append(" ")
         builder.append(dayStart)
         builder.append(" ")
         builder.append(startOffset)
         builder.append(" ")
         builder.append(endOffset)
         LogUtils.debug(builder.toString())
         val mac: String = this.deviceMac
         if (this.deviceSupportsHr) {
            val heartRates: List<HeartRateModel>
            // On DEVICE_OPLAYER, only rows with isHistory true count. Both queries bound time by
            // the window's start and end and sort descending.
            if (WelcomeHelper.matchesCurrentValue("DEVICE_OPLAYER")) {
               heartRates = WelcomeHelper.queryList(
                  RealmHolder.db.I(
                     HeartRateModel::class,
                     "mac == \$0 AND time >= \$1 AND time <= \$2 AND isHistory == \$3",
                     mac,
                     ConnHelper.timeUnits(1000L, startDate),
                     ConnHelper.timeUnits(1000L, endDate),
                     true
                  ),
                  SortOrder.DESCENDING
               )
            } else {
               heartRates = WelcomeHelper.queryList(
                  RealmHolder.db.I(
                     HeartRateModel::class,
                     "mac == \$0 AND time >= \$1 AND time <= \$2",
                     mac,
                     ConnHelper.timeUnits(1000L, startDate),
                     ConnHelper.timeUnits(1000L, endDate)
                  ),
                  SortOrder.DESCENDING
               )
            }

            // Null rows are dropped before counting.
            val heartRateList: List<HeartRateModel> = heartRates.filterNotNull()
            val values = ArrayList<Int>()
            for (model in heartRateList) {
               val value = model.hrValue
               // Zero and negative readings are left out of both the average and the chart.
               if (value > 0) {
                  values.add(value)
               }
            }

            val entries = ArrayList<Entry>()
            if (!values.isEmpty()) {
               val average: Double = values.average()
               // The average is truncated, not rounded. Example: 62, 63 and 65 average 63.33,
               // which shows as "63".
               this.mBind.sleepHourLabel.setText(average.toInt().toString())
               for (model in heartRateList) {
                  if (model.hrValue > 0) {
                     // x is (time − dayStart) / 60, on the same minute axis as the startOffset /
                     // 60 and endOffset / 60 bounds passed to the drawer.
                     entries.add(Entry((model.time - dayStart).toFloat() / 60, model.hrValue.toFloat()))
                  }
               }
               LogUtils.debug("getAvgChartData1 " + heartRateList + " " + entries)
            } else {
               // Without a positive reading the value shows "-", but the chart is still drawn,
               // empty, over the window's bounds.
               this.mBind.sleepHourLabel.setText("-")
            }

            val lcAvgHr: LineChart = this.mBind.lcAvgHr
            // getThemeColor() may be null; the chart colour then passes as null next to the fixed
            // ColorRes colour.
            val themeColor: DataColorModel? = this.getThemeColor()
            ChartDrawer.drawMinutesLine(lcAvgHr, entries, themeColor?.getChartColor(), ColorRes.pick_heart_color, startOffset / 60L, endOffset / 60L)
         }

         if (this.supportsHrv) {
            // HRV rows come from HealthDataStore for the same mac and window. As with heart rate,
            // only positive values count and the average is truncated.
            val hrvList: List<HrvModel> = HealthDataStore.queryHrvInRange(mac, startDate, endDate)
            val values = ArrayList<Int>()
            for (model in hrvList) {
               val value = model.hrv
               if (value > 0) {
                  values.add(value)
               }
            }

            val entries = ArrayList<Entry>()
            if (!values.isEmpty()) {
               val average: Double = values.average()
               this.mBind.sleepMinValue.setText(average.toInt().toString())
               for (model in hrvList) {
                  if (model.hrv > 0) {
                     entries.add(Entry((model.time.toFloat() - dayStart) / 60, model.hrv.toFloat()))
                  }
               }
               LogUtils.debug("getAvgChartData2 " + hrvList + " " + entries)
            } else {
               this.mBind.sleepMinValue.setText("-")
            }

            val lcAvgHrv: LineChart = this.mBind.lcAvgHrv
            val themeColor: DataColorModel? = this.getThemeColor()
            ChartDrawer.drawMinutesLine(lcAvgHrv, entries, themeColor?.getChartColor(), ColorRes.pick_heart_color, startOffset / 60L, endOffset / 60L)
         }

         // Blood oxygen follows the same rules but draws through ChartDrawer.drawBloodOxygenLine with the green color.
         if (this.supportsBloodOxygen) {
            // Null rows are dropped and only positive readings count, as for heart rate.
            val bloodOxygenList: List<BOModel> = HealthDataStore.queryBloodOxygenRange(mac, startDate, endDate).filterNotNull()
            val values = ArrayList<Int>()
            for (model in bloodOxygenList) {
               val value = model.bloodOxygen
               if (value > 0) {
                  values.add(value)
               }
            }

            val entries = ArrayList<Entry>()
            if (!values.isEmpty()) {
               val average: Double = values.average()
               this.mBind.sleepHourValue.setText(average.toInt().toString())
               for (model in bloodOxygenList) {
                  if (model.bloodOxygen > 0) {
                     entries.add(Entry((model.time.toFloat() - dayStart) / 60, model.bloodOxygen.toFloat()))
                  }
               }
               LogUtils.debug("getAvgChartData3 " + bloodOxygenList + " " + entries)
            } else {
               this.mBind.sleepHourValue.setText("-")
            }

            val lcAvgBo: LineChart = this.mBind.lcAvgBo
            val themeColor: DataColorModel? = this.getThemeColor()
            ChartDrawer.drawBloodOxygenLine(lcAvgBo, entries, themeColor?.getChartColor(), ColorRes.green_heart_color, startOffset / 60L, endOffset / 60L)
         }
      }
   }

   public override fun viewResume() {
   }

   /**
    * Shows the score, sets the progress bar, and shows the level row only for a non-zero score.
    */
   fun updateScore(score: Int) {
      this.mBind.sleepTotalTimeDayGoal.setText(score.toString())
      // Progress as a percentage of a full score of 35
      this.mBind.scoreProgress.setCurrX((score.toFloat() / 35 * 100).toInt())
      // A zero score hides the level layout and skips AppUtils2.showScoreLevel.
      if (score == 0) {
         this.mBind.scoreLevelLayout.setVisibility(8)
      } else {
         this.mBind.scoreLevelLayout.setVisibility(0)
         AppUtils2.showScoreLevel(this.mBind.breathEnd, null, score, this.mBind.scoreProgress, this.mBind.breath4)
      }
   }

   /**
    * Lists nap rows from item_day_naps_osl, each showing a NapItem's hour, minute and time text.
    * As a nested (not inner) class, it holds no reference to the fragment, so the text colour is
    * passed in.
    */
   class PreSleepDayAdapter(
      val globalTextColor: String,
      val items: ArrayList<NapItem>
   ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      public override fun getItemCount(): Int {
         return this.items.size
      }

      public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
         // onCreateViewHolder only ever creates PreSleepViewHolder, so this cast holds for every
         // row.
         val viewHolder = holder as PreSleepViewHolder
         val item: NapItem = this.items.get(position)
         val hourValue: ThemeTextView = viewHolder.hourValue
         hourValue.setText(item.hour.toString())
         val minValue: ThemeTextView = viewHolder.minValue
         minValue.setText(item.minute.toString())
         val timeLabel: ThemeTextView = viewHolder.timeLabel
         timeLabel.setText(item.time)
         val color: String = this.globalTextColor
         // With an empty colour string, the row keeps the layout's own text colours.
         if (color != "") {
            viewHolder.hourLabel.setTextColor(AppUtils2.parseColor(color))
            hourValue.setTextColor(AppUtils2.parseColor(color))
            viewHolder.minLabel.setTextColor(AppUtils2.parseColor(color))
            minValue.setTextColor(AppUtils2.parseColor(color))
            timeLabel.setTextColor(AppUtils2.parseColor(color))
         }
      }

      public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         val view: View = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_day_naps_osl, parent, false)
         return PreSleepViewHolder(view)
      }

      /**
       * Looks up the row's five text views once per inflated row, so binding a row does not search
       * the view tree again.
       */
      inner class PreSleepViewHolder(view: View) : RecyclerView.ViewHolder(view) {
         val hourLabel: ThemeTextView = view.findViewById(ViewIds.tv_naps_hour)
         val hourValue: ThemeTextView = view.findViewById(ViewIds.tv_naps_hour_value)
         val minLabel: ThemeTextView = view.findViewById(ViewIds.tv_naps_min)
         val minValue: ThemeTextView = view.findViewById(ViewIds.tv_naps_min_value)
         val timeLabel: ThemeTextView = view.findViewById(ViewIds.tv_naps_time)
      }
   }

   companion object {
      @JvmStatic
      fun minutesToPercent(m: Float): Float {
         // Converts minutes to a share of a 1440-minute day. Example: 360 minutes gives 25.0 and
         // 720 gives 50.0.
         return m / 1440 * 100
      }
   }

   /** The day's stored pre-sleep record, once written or read back. */
   var sleepState: SleepStateModel? = null

    /** deviceMac under the name the nap query reads it by. */
    val mac: String
        get() = deviceMac

    /** The day has naps: their section shows, with the rows just found. */
    fun showNapList() {
        // The section's visibility and its list refresh go together.
        mBind.napsLayout.visibility = View.VISIBLE
        // When no adapter is attached, the safe call does nothing.
        mBind.napsRecyclerView.adapter?.notifyDataSetChanged()
    }

    /** The day has no naps: their section is hidden. */
    fun hideNapList() {
        mBind.napsLayout.visibility = View.GONE
    }

    /** The user store (ServiceLocator.getUserManager(), as init asks for it) the date listener reads the profile from. */
    val prefsManager: DeviceManager2 get() = ServiceLocator.getUserManager()

    /** The moods stored for the selected date; the date listener clears it on each change. */
    var pastStateList: MutableList<Int> = mutableListOf()

    /** The row layout of the pre-sleep states list (each state's icon and name). */
    val preSleepItemLayout: Int = LayoutIds.item_select_sleep_state
}
