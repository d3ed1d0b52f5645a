/*
 * Builds the home screen's list of daily health cards for a chosen date and pushes each card's
 * latest readings to the attached HomeView. initUserCard first queries every data type for that
 * day through HealthDataStore and the companion helpers. It then reads the device function mask
 * and device type, and runs one of several layouts picked by DateUtils.homeLayoutMode; these
 * layouts show or hide cards by kind number and, in all but layout 1, rebuild the enableState bit
 * mask through loadEnableState before reading the supportsX and showXCard fields. sortTodayList
 * orders the finished list by a saved colon-separated list of kinds. The updateX methods and their
 * aliases refresh a single card's readings without rebuilding the list, and every call on the view
 * goes through a null-safe call.
 */
package app.home

import app.callbacks.ActionDispatcher
import com.dradanor.db.model.AiAnalyticsModel
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.PAIModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.manager.UserManager
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.ViewLogHelper
import data.RealmHolder
import debug.DebugLog
import helpers.HomeHelper
import app.base.MvpPresenter
import app.bridge.TodayQuoteRepository
import sorting.SortOrder
import time.DayBounds
import java.util.Date

/**
 * Holds one day's card state between loads. loadEnableState overwrites the capability and
 * visibility flags, and cardList is cleared or replaced at the start of each layout, so nothing
 * from a previous date survives a new initUserCard run except fields a layout does not touch.
 */
class HomePresenter : MvpPresenter {

    // Cards the user switched on (bits of HOME_FUNCTION_DEFAUL)
    var showHrvCard: Boolean = false
    var showEmoBreathCard: Boolean = false
    var showFatigueCard: Boolean = false
    var showBreathTrainingCard: Boolean = false
    var showPaiCard: Boolean = false
    var showQuoteCard: Boolean = false
    /**
     * Also checked by sortTodayList, which appends the kind 20 card at the end when the saved
     * order does not name it.
     */
    var showAiAnalyticsCard: Boolean = false

    // What the connected device supports
    var supportsHeartRate: Boolean = false
    /**
     * loadEnableState sets this to true in both of its branches, so once it has run the sleep card
     * is never dropped for lack of support.
     */
    var supportsSleep: Boolean = false
    var supportsTemp: Boolean = false
    var supportsBo: Boolean = false
    var supportsBp: Boolean = false
    var supportsPressure: Boolean = false
    var isWeightSupported: Boolean = false
    var supportsSport: Boolean = false
    /**
     * supportsHrv, supportsEmoBreath, supportsFatigue, supportsBreathTraining and supportsPai come
     * from bits 0, 3, 4, 2 and 5 of is_support_health_data_type, which is read again on every
     * loadEnableState call.
     */
    var supportsHrv: Boolean = false
    var supportsEmoBreath: Boolean = false
    var supportsFatigue: Boolean = false
    var supportsBreathTraining: Boolean = false
    var supportsPai: Boolean = false

    /**
     * Bit mask of the cards the device can offer, with bit k − 1 for card kind k (PAI is kind 19
     * and bit 18, AI analytics is kind 20 and bit 19). loadEnableState rebuilds it from zero and
     * each layout then adjusts it. Depending on layout and function mask, it is saved through
     * DateUtils.saveEnableState or under SPECIFIC_MODEL or HOME_FUNCTION_DEFAUL_EDIT.
     */
    var enableState: Int = 0
    /**
     * Set by the caller and cleared by detachView. Every use is a safe call, so a load after
     * detach still runs its queries and preference writes but shows nothing.
     */
    var view: HomeView? = null
    /**
     * getSleepMap writes these. The total is deep plus light minutes and is reset to 0 on each
     * call; deep and light are written only when the day has a total sleep record.
     */
    var sleepTotalMinutes: Int = 0
    var sleepDeepMinutes: Int = 0
    var sleepLightMinutes: Int = 0
    /**
     * Set by getFemaleCycleList from DateUtils.nextPeriodDate(cycleLength, cycleStartDate). It
     * stays null until that method runs with a non-zero start date, and it is also null when
     * nextPeriodDate returns null.
     */
    var lastMenstrualDate: Date? = null

    /**
     * Per-card visibility. loadEnableState sets each flag from bit n of the stored card state for
     * kind n + 1, or to true when HOME_FIRST_ENTRY is not set.
     */
    var showHeartRateCard: Boolean = false
    var showSleepCard: Boolean = false
    var showTempCard: Boolean = false
    var showBoCard: Boolean = false
    var showBpCard: Boolean = false
    var showCycleCard: Boolean = false
    var showPressureCard: Boolean = false
    var showWeightCard: Boolean = false
    var showEcgCard: Boolean = false
    var showBloodGlucoseCard: Boolean = false
    var showBodyCompositionCard: Boolean = false
    var showSportCard: Boolean = false
    var showTrackCard: Boolean = false

    /**
     * Built from menstrualSettings' lastPeriodStart multiplied by 1000, so the stored value is
     * read as seconds. It is refreshed on every getFemaleCycleList call, and a value of 0 there
     * means no cycle is set up.
     */
    var cycleStartDate: Date
    val deviceKind: Int
    var hasWomensHealthSetting: Boolean
    var hasPregnancySetting: Boolean
    /**
     * Read once at construction. It gates the AI analytics card in layouts 2 and 0/3/4 and in
     * sortTodayList, so a MAC address saved later only counts for a new presenter.
     */
    val hasMacAddress: Boolean
    /**
     * Cards built by the current layout. Layout 1 clears this list in place, while the other
     * layouts assign a fresh list before filling it.
     */
    var cardList: ArrayList<TodayData>
    /**
     * cycleLength and periodLength are read once at construction, but getFemaleCycleList uses them
     * on every call, so cycle settings changed later are not seen by this presenter.
     */
    val cycleLength: Int
    val periodLength: Int
    /**
     * Re-read from device_support_hr by loadEnableState. Within the same load, initUserCard may
     * first store true under that key for DEVICE_FUNDO.
     */
    var deviceSupportsHr: Boolean

    /**
     * The DateUtils settings load and the context attach run first, followed by the menstrual,
     * profile and preference reads that fill the fields. The menstrual lengths and deviceKind stay
     * fixed for this presenter's life.
     */
    init {
        DateUtils.settings().load()
        DateUtils.contextHelper.attach(OSportApplication.appContext())
        SpUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0)
        // A stored start of 0 gives Date(0), which getFemaleCycleList treats as no cycle and
        // answers with an empty list.
        cycleStartDate = Date(DeviceManager.get().menstrualSettings().lastPeriodStart() * 1000)
        deviceKind = UserManager.profile().type()
        hasWomensHealthSetting = SpUtils.getBoolean("first_womens_health_setting", false)
        hasPregnancySetting = SpUtils.getBoolean("first_pregnancy_setting", false)
        DeviceManager.get().device().deviceType()
        hasMacAddress = DateUtils.savedMacAddress() != ""
        cardList = ArrayList()
        cycleLength = DeviceManager.get().menstrualSettings().cycleLength()
        periodLength = DeviceManager.get().menstrualSettings().periodLength()
        deviceSupportsHr = SpUtils.getBoolean("device_support_hr", false)
    }

    /**
     * Queries and bit helpers shared with callers. Several of them read the current device's MAC
     * address at call time, so their results follow whichever device is current rather than the
     * one present when the presenter was built.
     */
    companion object {

        /**
         * Looks up the AI analytics record for the current device, the given day and the app's
         * language code. The time must lie between DayBounds.startOfDay and endOfDay, both ends
         * included. The method returns the first element of the result, or null when nothing
         * matches.
         */
        @JvmStatic
        fun getAiAnalyticsByDate(date: Date): AiAnalyticsModel? {
            val mac = DeviceManager.get().device().macAddress()
            // The escaped \$0 to \$3 are literal placeholders in the query string, filled in order
            // by the MAC address, the day's start, the day's end and the language code.
            return RealmHolder.db.I(
                AiAnalyticsModel::class,
                "mac == \$0 AND time >= \$1 AND time <= \$2 AND lang == \$3",
                mac,
                DayBounds.startOfDay(date),
                DayBounds.endOfDay(date),
                DateUtils.languageCode()
            ).g(SortOrder.DESCENDING).b().firstOrNull()
        }

        /** Latest blood oxygen record of the day followed by the day's max and min value. */
        @JvmStatic
        fun getBoList(date: Date): ArrayList<Any> {
            // The query's list order decides which record comes first in the result. The max and
            // min below scan the whole list regardless of that order.
            val list = HealthDataStore.queryBloodOxygen(DeviceManager.get().device().macAddress(), date, false)
            DebugLog.logValue(list.size, "getBOByDateComparison ")
            for (model in list) {
            }
            // Callers read the result as [model, max, min] and cast elements 1 and 2 to Int. The
            // only other shape it may take is the empty list.
            val result = ArrayList<Any>()
            if (list.isEmpty()) {
                return result
            }
            // Example: readings 95, 98 and 97 in that query order give [record of 95, 98, 95]. The
            // record is list.first(), while max and min come from every reading of the day.
            val max = list.maxByOrNull { it.bloodOxygen }
            val min = list.minByOrNull { it.bloodOxygen }
            if (list.isNotEmpty()) {
                result.add(list.first())
                // The non-null assertions hold because maxByOrNull and minByOrNull return null
                // only for an empty list, and that case has already returned above.
                result.add(max!!.bloodOxygen)
                result.add(min!!.bloodOxygen)
            }
            return result
        }

        /** Latest blood pressure record of the day followed by the highest systolic and lowest diastolic value. */
        @JvmStatic
        fun getBpList(date: Date): ArrayList<Any> {
            val list = HealthDataStore.queryBloodPressure(DeviceManager.get().device().macAddress(), date)
            val result = ArrayList<Any>()
            if (list.isEmpty()) {
                return result
            }
            // Max and min read different fields. For example, readings 120/80 and 135/85 give a
            // highest systolic of 135 and a lowest diastolic of 80, which may come from different
            // records.
            val max = list.maxByOrNull { it.systolic }
            val min = list.minByOrNull { it.diastolic }
            if (list.isNotEmpty()) {
                result.add(list.first())
                result.add(max!!.systolic)
                result.add(min!!.diastolic)
            }
            return result
        }

        /** getEcgByDate under the name the today list uses. */
        fun queryEcg(date: Date): ECGModel? = getEcgByDate(date)

        /** getPaiByDate under the name the today list uses. */
        fun queryPai(date: Date): PAIModel? = getPaiByDate(date)

        /**
         * The first of the day's ECG records is captured inside the block passed to
         * RealmHolder.db.K and returned afterwards. The result is null when the day has no ECG
         * record.
         */
        @JvmStatic
        fun getEcgByDate(date: Date): ECGModel? {
            var ecg: ECGModel? = null
            val list = HealthDataStore.queryEcg(date)
            RealmHolder.db.K {
                ecg = list.firstOrNull()
            }
            return ecg
        }

        /**
         * Tests bit `bit` of value, counting from 0 at the least significant end. For example,
         * isBitSet(2, 6) shifts 110 right by 2 to 1 and returns true, while isBitSet(0, 6) returns
         * false. The bit number comes first and the value second.
         */
        @JvmStatic
        fun isBitSet(bit: Int, value: Int): Boolean {
            return (value shr bit and 1) == 1
        }

        /**
         * Returns a list holding only the query's first pressure record, or an empty list. Callers
         * cast element 0 to PressureModel and show its pressure field.
         */
        @JvmStatic
        fun getPressureList(date: Date): ArrayList<Any> {
            val list = HealthDataStore.queryPressure(DeviceManager.get().device().macAddress(), date)
            LogUtils.debug("getBOByDateComparison " + list.size)
            val result = ArrayList<Any>()
            if (list.isEmpty()) {
                return result
            }
            if (list.isNotEmpty()) {
                result.add(list.first())
            }
            return result
        }

        /**
         * Moves the date to DateUtils.dayStart before querying, which the blood oxygen and
         * pressure queries do not do. The first record is captured inside the RealmHolder.db.K
         * block and is null when the day has none.
         */
        @JvmStatic
        fun getPaiByDate(date: Date): PAIModel? {
            val day = DateUtils.dayStart(date)
            var pai: PAIModel? = null
            val list = HealthDataStore.queryPai(DeviceManager.get().device().macAddress(), day, false)
            RealmHolder.db.K {
                pai = list.firstOrNull()
            }
            return pai
        }

        /**
         * For today the stored record is used. For other days the steps are summed up and
         * distance and calories are scaled; with no record they are the hours' own sums, or
         * estimated from the user profile when the hours hold none.
         */
        @JvmStatic
        fun getStepByDate(date: Date): StepModel {
            val isToday = DateUtils.isToday(date)
            // model is the result on every path that does not pick a stored record, so its fields
            // are filled in place and returned through result.
            val model = StepModel()
            var result = model
            var totalSteps = 0
            var totalDistance = 0f
            var totalCalorie = 0f
            // querySteps(date, false) gives the day records checked below. querySteps(date, true)
            // gives the rows that the else branch sums.
            val list = HealthDataStore.querySteps(date, false)
            // For today the stored day record is returned; a watch that stores only hourly rows
            // (YC) has none, and its day is summed as other days are.
            if (isToday && list.isNotEmpty()) {
                result = list.first()
            } else {
                for (item in HealthDataStore.querySteps(date, true)) {
                    totalSteps += item.steps
                    totalDistance += item.distance
                    totalCalorie += item.calorie
                }
                // A day record with zero steps cannot give a per-step rate, so that case falls
                // through to the profile estimate instead of dividing by zero.
                if (list.isNotEmpty() && list.first().steps > 0) {
                    val first = list.first()
                    // When the totals match, the stored day record already covers every summed row
                    // and is returned unchanged.
                    if (first.steps == totalSteps) {
                        result = first
                    } else {
                        // Example: a day record of 1000 steps, distance 700 and calorie 40, with
                        // rows summing to 1500 steps, gives 0.7 and 0.04 per step, so the result
                        // is 1500 steps, distance 1050 and calorie 60.
                        val distancePerStep = first.distance * 1.0 / first.steps
                        val caloriePerStep = first.calorie * 1.0 / first.steps
                        model.steps = totalSteps
                        val steps = totalSteps.toDouble()
                        model.distance = (distancePerStep * steps).toFloat()
                        model.calorie = (caloriePerStep * steps).toFloat()
                    }
                } else {
                    model.steps = totalSteps
                    val userInfo = HomeHelper.userInfo()
                    // Distance is height × 0.4 for gender 1, otherwise height × 0.35, times steps
                    // / 100000. For example, height 170 and 10000 steps with gender 1 give 170 ×
                    // 0.4 × 10000 / 100000 = 6.8.
                    val strideFactor = if (userInfo.gender == 1) 0.4 else 0.35
                    val distance = userInfo.height * strideFactor * totalSteps / 100000.0
                    val profile = HomeHelper.userInfo()
                    // Calorie is (weight − 10) × distance for gender 1, otherwise (weight − 10) ×
                    // 1.3 × distance. For example, weight 70 and distance 6.8 give 408 for gender
                    // 1 and 530.4 otherwise.
                    val calorie = (if (profile.gender == 1) (profile.weight - 10).toDouble()
                    else (profile.weight - 10) * 1.3) * distance
                    model.steps = totalSteps
                    // Hourly rows that hold the watch's distance and calories (YC) give their sums.
                    model.distance = if (totalDistance > 0) totalDistance else distance.toFloat()
                    model.calorie = if (totalCalorie > 0) totalCalorie else calorie.toFloat()
                }
            }
            return result
        }

        /**
         * Returns what TodayQuoteRepository.read hands its callback. The result is null unless the
         * callback has run before read returns.
         */
        @JvmStatic
        fun getTodayQuote(): TodayQuoteTextModel? {
            var quote: TodayQuoteTextModel? = null
            TodayQuoteRepository.read {
                quote = it
            }
            return quote
        }

        /** Latest weight record of the day, or a record with the profile weight when there is none. */
        @JvmStatic
        fun getWeightList(date: Date): ArrayList<Any> {
            val list = HealthDataStore.queryWeights(date)
            LogUtils.debug("getBOByDateComparison " + list.size)
            val result = ArrayList<Any>()
            if (list.isEmpty()) {
                // With no record, a placeholder is built from the profile weight, with its time
                // set to the date in seconds (date.time / 1000). The result therefore always holds
                // exactly one element, which callers read as a WeightModel.
                val model = WeightModel()
                model.weight = UserManager.profile().weight()
                model.time = date.time / 1000
                result.add(model)
            }
            if (list.isNotEmpty()) {
                result.add(list.first())
            }
            return result
        }

        /**
         * Returns value with bit `bit` set when enabled is true and cleared otherwise. For
         * example, setBit(3, 5, true) gives 13 and setBit(0, 5, false) gives 4. Unlike isBitSet,
         * the value is the second argument, and the result must be assigned back, as every caller
         * here does with enableState.
         */
        @JvmStatic
        fun setBit(bit: Int, value: Int, enabled: Boolean): Int {
            return if (enabled) (1 shl bit) or value else (1 shl bit).inv() and value
        }
    }

    /**
     * Rebuilds the home page for currDate in three steps. It queries every data type for that day,
     * decides from the function mask and device type which cards are allowed, and then runs the
     * layout chosen by DateUtils.homeLayoutMode (1, 2, 0/3/4 or 5; any other value only reaches
     * the final dispatch). Each layout shows cards through setCardVisible and showCards. The
     * method ends by handing ActionDispatcher(10) to RealmHolder.db.K.
     */
    fun initUserCard(currDate: Date) {
        DateUtils.genderValue()
        // Re-read on each load so that the layout 5 logging prints current preference values
        // rather than those from construction.
        this.hasWomensHealthSetting = SpUtils.getBoolean("first_womens_health_setting", false)
        this.hasPregnancySetting = SpUtils.getBoolean("first_pregnancy_setting", false)
        LogUtils.debug("初始化首页数据   currDate $currDate ")
        // Every query runs up front whatever the layout, so the layouts below only choose among
        // these values and never query the day again, except the pressure, weight and AI analytics
        // lookups.
        val stepModel = getStepByDate(currDate)
        val heartRateHistoryList = HealthDataStore.queryHeartRatesOfDay(
            DeviceManager.get().device().macAddress(),
            currDate,
            false
        )
        // getSleepMap must run before showSleepMinutes below, since it writes the sleep minute
        // fields that call reads.
        val sleepMap = getSleepMap(currDate)
        val sportList = HealthDataStore.querySportsByDate(currDate)
        // Only the first sport record of the day reaches the cards; the value is null when there
        // is none.
        val sportData: SportModel? = if (sportList.isEmpty()) null else sportList.first()
        // Latest first: the cards show the first reading.
        val deviceTempList = HealthDataStore.queryDeviceTemps(currDate, false).asReversed()
        val bor = getBoList(currDate)
        val bpr = getBpList(currDate)
        val ecg = getEcgByDate(currDate)
        // Latest first: the cards show the first reading.
        val bloodGlucoseList = HealthDataStore.getBloodGlucoseByDate(currDate).asReversed()
        // After the reversal this is the query's last record, the same record that
        // updateBloodGlucose picks with last().
        val bloodGlucoseModel = if (bloodGlucoseList.isNotEmpty()) bloodGlucoseList.first() else null
        val bodyCompositionList = HealthDataStore.queryBodyComposition(currDate)
        val bodyCompositionModel = if (bodyCompositionList.isNotEmpty()) bodyCompositionList.first() else null
        // Uses cycleLength and periodLength from construction, and also overwrites cycleStartDate
        // and lastMenstrualDate as a side effect.
        val femaleCycle = getFemaleCycleList(currDate)
        val pr = getPressureList(currDate)
        val weightList = getWeightList(currDate)
        val hrvModel = HealthDataStore.queryHrvOfDay(
            DeviceManager.get().device().macAddress(),
            currDate,
            false
        )
        val emoBreathHistoryList = HealthDataStore.queryEmoBreath(
            DeviceManager.get().device().macAddress(),
            currDate,
            false
        )
        val fitModelEmb = HealthDataStore.queryFatigueByDate(
            DeviceManager.get().device().macAddress(),
            currDate,
            false
        )
        val paiByDate = getPaiByDate(currDate)
        val hasGooglePlay = DateUtils.isGooglePlayAvailable()
        val todayQuote = getTodayQuote()

        // 判断设备是否支持该功能
        val supportedFunctions = SpUtils.getLong("oplayer_device_function_long", 0L)

        // Bit 3 of the mask gates the kind 3 card built from deviceTempList, bit 2 the kind 4 card
        // and bit 1 the kind 5 card; the device-type rules below may override them. For example,
        // mask 0b1010 gives showHeartRate true, showBo false and showBP true.
        var showHeartRate = (supportedFunctions shr 3 and 1L) != 0L
        var showBo = (supportedFunctions shr 2 and 1L) != 0L
        var showBP = (supportedFunctions shr 1 and 1L) != 0L

        SpUtils.getInt("is_support_health_data_type", 0)
        LogUtils.debug("supportBpsupportBp=$showBP")

        val curDevice = DeviceManager.get().device().deviceType()

        // For DEVICE_FUNDO, heart-rate history found for today stores device_support_hr = true
        // while DateUtils.supportsHeartRate is false. This check uses Date(), not currDate, and
        // loadEnableState reads the key later in the same call.
        if (curDevice == "DEVICE_FUNDO" && !DateUtils.supportsHeartRate()
            && HealthDataStore.queryHeartRateHistoryOfDay(com.dradanor.orunningplus.manager.AppState.macAddress, Date()).isNotEmpty()
        ) {
            SpUtils.put(true, "device_support_hr")
        }

        if (curDevice == "DEVICE_MRD") {
            showHeartRate = true
        }

        // For DEVICE_YC the kind 3 card follows DateUtils.supportsTemperature instead of mask bit
        // 3.
        if (curDevice == "DEVICE_YC") {
            showHeartRate = DateUtils.supportsTemperature()
        }

        // Bit 13 of the mask gates the kind 7 card built from the pressure list pr.
        var showWomen = (supportedFunctions shr 13 and 1L) != 0L

        // Device-type overrides. DEVICE_FUNDO, DEVICE_JRING and DEVICE_OPLAYER keep the mask bits,
        // and DEVICE_ZH forces showBo on and showBP off. DEVICE_FITCLOUD and any other non-empty
        // type take showBP from support_fit_bp and force showBo on, and DEVICE_FITCLOUD also takes
        // showWomen from DateUtils.supportsPressure. A null or empty type skips this block and
        // keeps the mask bits.
        if (!curDevice.isNullOrEmpty()) {
            when (curDevice) {
                "DEVICE_FUNDO" -> {
                }

                "DEVICE_JRING" -> {
                }

                "DEVICE_OPLAYER" -> {
                }

                "DEVICE_ZH" -> {
                    showBP = false
                    showBo = true
                }

                "DEVICE_FITCLOUD" -> {
                    showBP = SpUtils.getBoolean("support_fit_bp", false)
                    showWomen = DateUtils.supportsPressure()
                    showBo = true
                }

                else -> {
                    showBP = SpUtils.getBoolean("support_fit_bp", false)
                    showBo = true
                }
            }
        }

        // DEVICE_MRD reaches the else branch above, which leaves showWomen alone, so this line
        // turns its kind 7 gate on afterwards.
        if (curDevice == "DEVICE_MRD") {
            showWomen = true
        }

        // showEcg holds DateUtils.supportsWeight and gates the kind 8 card built from weightList
        // in every layout.
        val showEcg = DateUtils.supportsWeight()

        // Selects the layout. Values 1, 2 and 5 and the group 0, 3, 4 each build the list
        // differently, and any other value leaves the cards untouched.
        val isUpdateCycle = DateUtils.homeLayoutMode()

        when (isUpdateCycle) {
            // Layout 1 rebuilds cardList in a fixed order without calling loadEnableState or
            // touching enableState, sends it to the view unsorted, and then pushes the day's
            // latest readings to the individual cards.
            1 -> {
                cardList.clear()

                // Kind 13 needs Google Play and cloud tracking and carries null data here. Layouts
                // 2 and 0/3/4 pass hasGooglePlay instead.
                if (hasGooglePlay && DateUtils.isCloudTrackEnabled()) {
                    view?.setCardVisible(13, true)
                    cardList.add(TodayData(13, null))
                } else {
                    view?.setCardVisible(13, false)
                }

                // The kind 3 card is shown when its gate is on or when the day has temperature
                // readings anyway. Kinds 4, 5 and 7 below follow the same gate-or-data rule.
                if (showHeartRate) {
                    view?.setCardVisible(3, true)
                    HomeHelper.addCard(3, cardList, deviceTempList)
                } else if (deviceTempList.isNotEmpty()) {
                    view?.setCardVisible(3, true)
                    HomeHelper.addCard(3, cardList, deviceTempList)
                } else {
                    view?.setCardVisible(3, false)
                }

                // In this layout the sleep card is always added without a setCardVisible call, and
                // its map is null when the day has no total sleep record.
                cardList.add(TodayData(2, sleepMap))
                // Kind 1 follows DateUtils.supportsHeartRate alone, not the function mask or the
                // device type.
                val showHeart = DateUtils.supportsHeartRate()
                if (!showHeart) {
                    view?.setCardVisible(1, false)
                } else {
                    view?.setCardVisible(1, true)
                    HomeHelper.addCard(1, cardList, heartRateHistoryList)
                }

                if (showBo) {
                    view?.setCardVisible(4, true)
                    androidx.fragment.app.a_2.x(4, bor, cardList)
                } else if (bor.isNotEmpty()) {
                    view?.setCardVisible(4, true)
                    androidx.fragment.app.a_2.x(4, bor, cardList)
                } else {
                    view?.setCardVisible(4, false)
                }

                if (showBP) {
                    view?.setCardVisible(5, true)
                    androidx.fragment.app.a_2.x(5, bpr, cardList)
                } else if (bpr.isNotEmpty()) {
                    view?.setCardVisible(5, true)
                    androidx.fragment.app.a_2.x(5, bpr, cardList)
                } else {
                    view?.setCardVisible(5, false)
                }

                // The cycle card needs women's health enabled and genderValue 1. Its list may be
                // empty when no cycle is set up or the date falls outside the known phases.
                if (DateUtils.isWomensHealthEnabled() && DateUtils.genderValue() == 1) {
                    view?.setCardVisible(6, true)
                    androidx.fragment.app.a_2.x(6, femaleCycle, cardList)
                } else {
                    view?.setCardVisible(6, false)
                }

                if (showWomen) {
                    view?.setCardVisible(7, true)
                    androidx.fragment.app.a_2.x(7, pr, cardList)
                } else if (pr.isNotEmpty()) {
                    view?.setCardVisible(7, true)
                    androidx.fragment.app.a_2.x(7, pr, cardList)
                } else {
                    view?.setCardVisible(7, false)
                }

                if (showEcg) {
                    androidx.fragment.app.a_2.x(8, weightList, cardList)
                    view?.setCardVisible(8, true)
                } else {
                    view?.setCardVisible(8, false)
                }

                // Only DEVICE_EVMERO gets kinds 9, 10 and 11, each added even when its model is
                // null.
                if (curDevice == "DEVICE_EVMERO") {
                    cardList.add(TodayData(9, ecg))
                    view?.setCardVisible(9, true)

                    cardList.add(TodayData(10, bloodGlucoseModel))
                    view?.setCardVisible(10, true)

                    cardList.add(TodayData(11, bodyCompositionModel))
                    view?.setCardVisible(11, true)
                }
                if (SpUtils.getBoolean("today_quote_home_open", false)) {
                    view?.setCardVisible(14, true)
                    cardList.add(TodayData(14, todayQuote))
                } else {
                    view?.setCardVisible(14, false)
                }

                // The list goes to the view unsorted here; only layouts 2 and 0/3/4 pass it
                // through sortTodayList.
                view?.showCards(cardList)
                view?.showSleep(stepModel)
                view?.showSport(sportData)
                view?.showSleepMinutes(
                    sleepTotalMinutes,
                    sleepDeepMinutes,
                    sleepLightMinutes
                )

                // Max and min span the whole day, and the record shown is first(), the query's
                // last record after the reversal above. The isNotEmpty check is needed because
                // maxBy and minBy throw on an empty list.
                if (deviceTempList.isNotEmpty()) {
                    val maxTemp = deviceTempList.maxBy { state -> state.tempValue }.tempValue
                    val minTemp = deviceTempList.minBy { state -> state.tempValue }.tempValue
                    view?.showTemp(deviceTempList.first(), maxTemp, minTemp)
                }

                // Heart-rate readings are pushed only when DateUtils.supportsHeartRate allowed the
                // kind 1 card above and the day has readings, since maxBy and minBy would throw on
                // an empty list.
                if (showHeart && heartRateHistoryList.isNotEmpty()) {
                    val maxHr = heartRateHistoryList.maxBy { state -> state.hrValue }.hrValue
                    val minHr = heartRateHistoryList.minBy { state -> state.hrValue }.hrValue
                    view?.showHeartRate(heartRateHistoryList.first(), maxHr, minHr)
                }

                // The casts rely on getBoList's [model, max, min] shape; getBpList has the same
                // shape for the blood pressure casts below.
                if (bor.isNotEmpty()) {
                    view?.showBO(
                        bor[0] as BOModel,
                        bor[1] as Int,
                        bor[2] as Int
                    )
                }
                if (bpr.isNotEmpty()) {
                    view?.showBp(
                        bpr[0] as BPModel,
                        bpr[1] as Int,
                        bpr[2] as Int
                    )
                }
                // The cycle view update uses different switches from the card above:
                // first_womens_health_button_open and MENSTRUAL_CYCLE_SETTING equal to 1.
                if (SpUtils.getBoolean("first_womens_health_button_open", false)
                    && SpUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 1
                ) {
                    view?.showCycle(femaleCycle)
                }

                val getPressureList = getPressureList(currDate)
                if (getPressureList.isNotEmpty()) {
                    val item: PressureModel = getPressureList[0] as PressureModel
                    val pressure = item.pressure
                    view?.showPressure(item, pressure)
                }
                // The weight view is updated only when the weight card is allowed, and
                // getWeightList supplies the profile weight on a day without records.
                if (showEcg) {
                    val getWeightList = getWeightList(currDate)
                    if (getWeightList.isNotEmpty()) {
                        val item: WeightModel = getWeightList[0] as WeightModel
                        val weight = item.weight
                        view?.showWeight(item, weight)
                    }
                }
                if (curDevice == "DEVICE_EVMERO") {
                    view?.showEcg(ecg)
                    view?.showBloodGlucose(bloodGlucoseModel)
                    view?.showBodyComposition(bodyCompositionModel)
                }
            }

            // Layout 2 starts from loadEnableState. For each card it sets the enableState bit from
            // what the device and the data allow, and adds the card only when its showXCard flag
            // is also on. The finished list is shown through sortTodayList, and enableState is
            // saved at the end.
            2 -> {
                cardList = ArrayList()
                loadEnableState()

                if (SpUtils.getBoolean("today_quote_home_open", false)) {
                    if (showQuoteCard) {
                        cardList.add(TodayData(14, todayQuote))
                        view?.setCardVisible(14, true)
                    }
                    // Bit 13 tracks the quote switch even when showQuoteCard keeps the card out of
                    // the list.
                    enableState = setBit(13, enableState, true)
                } else {
                    view?.setCardVisible(14, false)
                    enableState = setBit(13, enableState, false)
                }

                val aiAnalyticsOpen = SpUtils.getBoolean("is_ai_analytics", false)
                LogUtils.debug("getAiAnalytics(currDate)=$currDate $aiAnalyticsOpen $hasMacAddress")
                // The AI card (kind 20) needs is_ai_analytics and a saved MAC address. Its record
                // is looked up only when the card is actually added.
                if (SpUtils.getBoolean("is_ai_analytics", false) && hasMacAddress) {
                    if (showAiAnalyticsCard) {
                        cardList.add(TodayData(20, getAiAnalyticsByDate(currDate)))
                    }
                    enableState = setBit(19, enableState, true)
                } else {
                    enableState = setBit(19, enableState, false)
                }

                if (supportsPai) {
                    if (showPaiCard) {
                        view?.setCardVisible(19, true)
                        cardList.add(TodayData(19, paiByDate))
                    }
                    enableState = setBit(18, enableState, true)
                } else {
                    view?.setCardVisible(19, false)
                    enableState = setBit(18, enableState, false)
                }

                // Unlike layouts 0/3/4 and 5, this layout ignores supportsSport for the sport
                // card, and adds it with null data when the day has no sport record.
                if (showSportCard) {
                    view?.setCardVisible(12, true)
                    if (sportData != null) {
                        cardList.add(TodayData(12, sportData))
                    } else {
                        cardList.add(TodayData(12, null))
                    }
                    enableState = setBit(11, enableState, true)
                } else {
                    enableState = setBit(11, enableState, false)
                }

                if (showTrackCard) {
                    cardList.add(TodayData(13, hasGooglePlay))
                    view?.setCardVisible(13, true)
                    enableState = setBit(12, enableState, true)
                } else {
                    view?.setCardVisible(13, false)
                    enableState = setBit(12, enableState, false)
                }

                // The sleep card is added without a supportsSleep check, and bit 1 is set true
                // whatever showSleepCard is.
                if (showSleepCard) {
                    view?.setCardVisible(2, true)
                    cardList.add(TodayData(2, sleepMap))
                } else {
                    view?.setCardVisible(2, false)
                }
                enableState = setBit(1, enableState, true)

                val showHeart = DateUtils.supportsHeartRate()
                // The condition reads as (!showHeart && mask != 0) || showHeart. The heart card is
                // therefore allowed whenever heart rate is supported or a function mask exists,
                // and refused only when neither holds.
                if (!showHeart && supportedFunctions != 0L || showHeart) {
                    if (showHeartRateCard) {
                        view?.setCardVisible(1, true)
                        HomeHelper.addCard(1, cardList, heartRateHistoryList)
                    }
                    enableState = setBit(0, enableState, true)
                } else {
                    view?.setCardVisible(1, false)
                    enableState = setBit(0, enableState, false)
                }

                if (supportsHrv) {
                    if (showHrvCard) {
                        view?.setCardVisible(15, true)
                        HomeHelper.addCard(15, cardList, hrvModel)
                    }
                    enableState = setBit(14, enableState, true)
                } else {
                    view?.setCardVisible(15, false)
                    enableState = setBit(14, enableState, false)
                }

                // BO is refused only when the device gate is off and the day has no readings. BP
                // below is also refused whenever DateUtils.isHealthDataRestricted is true,
                // whatever its gate or data.
                if (!showBo && bor.isEmpty()) {
                    view?.setCardVisible(4, false)
                    enableState = setBit(3, enableState, false)
                } else {
                    if (showBoCard) {
                        view?.setCardVisible(4, true)
                        androidx.fragment.app.a_2.x(4, bor, cardList)
                    }
                    enableState = setBit(3, enableState, true)
                }

                if (!showBP && bpr.isEmpty() || DateUtils.isHealthDataRestricted()) {
                    view?.setCardVisible(5, false)
                    enableState = setBit(4, enableState, false)
                } else {
                    if (showBpCard) {
                        view?.setCardVisible(5, true)
                        androidx.fragment.app.a_2.x(5, bpr, cardList)
                    }
                    enableState = setBit(4, enableState, true)
                }

                if (curDevice == "DEVICE_EVMERO") {
                    if (showBloodGlucoseCard) {
                        view?.setCardVisible(10, true)
                        cardList.add(TodayData(10, bloodGlucoseModel))
                    }
                    enableState = setBit(9, enableState, true)
                } else {
                    view?.setCardVisible(10, false)
                    enableState = setBit(9, enableState, false)
                }

                if (supportsBreathTraining) {
                    if (showBreathTrainingCard) {
                        view?.setCardVisible(18, true)
                        HomeHelper.addCard(18, cardList, emoBreathHistoryList)
                    }
                    enableState = setBit(17, enableState, true)
                } else {
                    view?.setCardVisible(18, false)
                    enableState = setBit(17, enableState, false)
                }

                // Temperature follows the same pattern: it is refused with no gate and no data, or
                // when health data is restricted.
                if (!showHeartRate && deviceTempList.isEmpty() || DateUtils.isHealthDataRestricted()) {
                    view?.setCardVisible(3, false)
                    enableState = setBit(2, enableState, false)
                } else {
                    if (showTempCard) {
                        view?.setCardVisible(3, true)
                        HomeHelper.addCard(3, cardList, deviceTempList)
                    }
                    enableState = setBit(2, enableState, true)
                }

                if (!showWomen && pr.isEmpty()) {
                    view?.setCardVisible(7, false)
                    enableState = setBit(6, enableState, false)
                } else {
                    if (showPressureCard) {
                        view?.setCardVisible(7, true)
                        androidx.fragment.app.a_2.x(7, pr, cardList)
                    }
                    enableState = setBit(6, enableState, true)
                }

                if (supportsEmoBreath) {
                    if (showEmoBreathCard) {
                        view?.setCardVisible(16, true)
                        HomeHelper.addCard(16, cardList, emoBreathHistoryList)
                    }
                    enableState = setBit(15, enableState, true)
                } else {
                    view?.setCardVisible(16, false)
                    enableState = setBit(15, enableState, false)
                }

                if (supportsFatigue) {
                    if (showFatigueCard) {
                        view?.setCardVisible(17, true)
                        HomeHelper.addCard(17, cardList, fitModelEmb)
                    }
                    enableState = setBit(16, enableState, true)
                } else {
                    view?.setCardVisible(17, false)
                    enableState = setBit(16, enableState, false)
                }

                if (showEcg) {
                    if (showWeightCard) {
                        androidx.fragment.app.a_2.x(8, weightList, cardList)
                        view?.setCardVisible(8, true)
                    }
                    enableState = setBit(7, enableState, true)
                } else {
                    view?.setCardVisible(8, false)
                    enableState = setBit(7, enableState, false)
                }

                if (DateUtils.isWomensHealthEnabled() && DateUtils.genderValue() == 1) {
                    if (showCycleCard) {
                        androidx.fragment.app.a_2.x(6, femaleCycle, cardList)
                        view?.showCycle(femaleCycle)
                        view?.setCardVisible(6, true)
                    }
                    enableState = setBit(5, enableState, true)
                } else {
                    view?.setCardVisible(6, false)
                    enableState = setBit(5, enableState, false)
                }

                // DEVICE_EVMERO sets bits 8 and 10 even when showEcgCard or
                // showBodyCompositionCard keeps those cards out of the list.
                if (curDevice == "DEVICE_EVMERO") {
                    if (showEcgCard) {
                        view?.setCardVisible(9, true)
                        cardList.add(TodayData(9, ecg))
                    }
                    if (showBodyCompositionCard) {
                        view?.setCardVisible(11, true)
                        cardList.add(TodayData(11, bodyCompositionModel))
                    }
                    enableState = setBit(8, enableState, true)
                    enableState = setBit(10, enableState, true)
                } else {
                    view?.setCardVisible(9, false)
                    view?.setCardVisible(11, false)
                    enableState = setBit(8, enableState, false)
                    enableState = setBit(10, enableState, false)
                }

                // This second ECG check runs after the DEVICE_EVMERO block. For DEVICE_YC with
                // is_ecg_support it may add kind 9 and set bit 8; for other devices that are not
                // DEVICE_EVMERO it hides kind 9 and clears bit 8 again; for DEVICE_EVMERO it
                // leaves the result above alone.
                if (curDevice == "DEVICE_YC" && SpUtils.getBoolean("is_ecg_support", false)) {
                    if (showEcgCard) {
                        view?.setCardVisible(9, true)
                        cardList.add(TodayData(9, ecg))
                    }
                    enableState = setBit(8, enableState, true)
                } else if (curDevice != "DEVICE_EVMERO") {
                    view?.setCardVisible(9, false)
                    enableState = setBit(8, enableState, false)
                }

                // With the default order, sortTodayList drops this kind 100 entry because the
                // order does not name it, then appends its own. If no card matches the order, the
                // list comes back as is, with this entry kept.
                if (DeviceManager.features().hasExtraCard()) {
                    cardList.add(TodayData(100, true))
                }
                view?.showCards(sortTodayList(cardList, stepModel).toMutableList())

                DebugLog.logValue(enableState, "card saveEnableState=")
                // A non-zero mask saves the bits through DateUtils.saveEnableState. With no mask
                // they are stored under HOME_FUNCTION_DEFAUL_EDIT.
                if (supportedFunctions != 0L) {
                    DateUtils.saveEnableState(enableState)
                } else {
                    SpUtils.put(enableState, "HOME_FUNCTION_DEFAUL_EDIT")
                }
            }

            // Layouts 0, 3 and 4 follow layout 2 with two differences: a step card near the top,
            // and grouped cards. Heart-related kinds go into one kind 80 card, and pressure,
            // breathing and fatigue go into one kind 81 card. Each group is a list that
            // sortTodayList may reorder after its first entry.
            0, 3, 4 -> {
                cardList = ArrayList()
                loadEnableState()

                if (SpUtils.getBoolean("today_quote_home_open", false)) {
                    if (showQuoteCard) {
                        cardList.add(TodayData(14, todayQuote))
                        view?.setCardVisible(14, true)
                    }
                    enableState = setBit(13, enableState, true)
                } else {
                    view?.setCardVisible(14, false)
                    enableState = setBit(13, enableState, false)
                }

                // With the default order sortTodayList drops this entry and inserts its own kind
                // 70 card from stepModel, either at the front or after a leading quote card.
                cardList.add(TodayData(70, stepModel))

                if (supportsPai) {
                    if (showPaiCard) {
                        view?.setCardVisible(19, true)
                        cardList.add(TodayData(19, paiByDate))
                    }
                    enableState = setBit(18, enableState, true)
                } else {
                    view?.setCardVisible(19, false)
                    enableState = setBit(18, enableState, false)
                }

                val aiAnalyticsOpen = SpUtils.getBoolean("is_ai_analytics", false)
                LogUtils.debug("getAiAnalytics(currDate)=$currDate $aiAnalyticsOpen $hasMacAddress")
                if (SpUtils.getBoolean("is_ai_analytics", false) && hasMacAddress) {
                    if (showAiAnalyticsCard) {
                        cardList.add(TodayData(20, getAiAnalyticsByDate(currDate)))
                    }
                    enableState = setBit(19, enableState, true)
                } else {
                    enableState = setBit(19, enableState, false)
                }

                // The sport card needs supportsSport here, which loadEnableState always sets to
                // true.
                if (supportsSport) {
                    if (showSportCard) {
                        if (sportData != null) {
                            cardList.add(TodayData(12, sportData))
                        } else {
                            cardList.add(TodayData(12, null))
                        }
                    }
                    enableState = setBit(11, enableState, true)
                } else {
                    enableState = setBit(11, enableState, false)
                }

                // When showTrackCard is off, bit 12 keeps the false value that loadEnableState
                // gave it.
                if (showTrackCard) {
                    cardList.add(TodayData(13, hasGooglePlay))
                    view?.setCardVisible(13, true)
                    enableState = setBit(12, enableState, true)
                } else {
                    view?.setCardVisible(13, false)
                }

                if (showSleepCard) {
                    view?.setCardVisible(2, true)
                    cardList.add(TodayData(2, sleepMap))
                } else {
                    view?.setCardVisible(2, false)
                }
                enableState = setBit(1, enableState, true)
                LogUtils.debug("输出defaultSleepShow=$showSleepCard $supportsSleep")

                // showSleep receives the step model, the same call updateStep makes.
                view?.showSleep(stepModel)

                val showHeart = DateUtils.supportsHeartRate()
                DebugLog.logFlag("输出deviceSupportHR=", showHeart)
                // This is the same heart gate as layout 2. When it fails, all the heart group's
                // bits (0, 3, 4, 9, 14, 17) are cleared together. When it passes but
                // showHeartRateCard is off, no group card is added and the member bits keep
                // loadEnableState's values.
                if (!showHeart && supportedFunctions != 0L || showHeart) {
                    if (showHeartRateCard) {
                        view?.setCardVisible(1, true)
                        // Heart health group card
                        val heartGroup = ArrayList<Any>()
                        // Members are offered to the group in this order: heart rate, HRV, BO, BP,
                        // blood glucose and breath training. sortTodayList keeps the first entry
                        // as the group head when reordering.
                        HomeHelper.addCard(1, heartGroup, heartRateHistoryList)
                        if (supportsHrv) {
                            if (showHrvCard) {
                                HomeHelper.addCard(15, heartGroup, hrvModel)
                            }
                            enableState = setBit(14, enableState, true)
                        } else {
                            enableState = setBit(14, enableState, false)
                        }
                        if (!showBo && bor.isEmpty()) {
                            enableState = setBit(3, enableState, false)
                        } else {
                            if (showBoCard) {
                                androidx.fragment.app.a_2.x(4, bor, heartGroup)
                            }
                            enableState = setBit(3, enableState, true)
                        }
                        LogUtils.debug("supportBpsupportBp=$showBP  $showBpCard")
                        // In the group, BP follows showBP alone, not the gate-or-data rule used
                        // for BO just above.
                        if (showBP) {
                            if (showBpCard) {
                                androidx.fragment.app.a_2.x(5, bpr, heartGroup)
                            }
                            enableState = setBit(4, enableState, true)
                        } else {
                            enableState = setBit(4, enableState, false)
                        }
                        if (curDevice == "DEVICE_EVMERO") {
                            if (showBloodGlucoseCard) {
                                heartGroup.add(TodayData(10, bloodGlucoseModel))
                            }
                            enableState = setBit(9, enableState, true)
                        } else {
                            enableState = setBit(9, enableState, false)
                        }
                        // ECG stays a card of its own in cardList, not a group member, even though
                        // its bit and visibility are set inside the heart block.
                        if (curDevice == "DEVICE_YC" && SpUtils.getBoolean("is_ecg_support", false)) {
                            if (showEcgCard) {
                                view?.setCardVisible(9, true)
                                cardList.add(TodayData(9, ecg))
                            }
                            enableState = setBit(8, enableState, true)
                        } else {
                            view?.setCardVisible(9, false)
                            enableState = setBit(8, enableState, false)
                        }
                        if (supportsBreathTraining) {
                            if (showBreathTrainingCard) {
                                HomeHelper.addCard(18, heartGroup, emoBreathHistoryList)
                            }
                            enableState = setBit(17, enableState, true)
                        } else {
                            enableState = setBit(17, enableState, false)
                        }
                        com.valbelia.bluetooth.conn.ConnHelper.logArrayList("HomeModel.MODE_HEART  listAny  ", heartGroup)
                        androidx.fragment.app.a_2.x(80, heartGroup, cardList)
                    }
                    enableState = setBit(0, enableState, true)
                } else {
                    enableState = setBit(0, enableState, false)
                    enableState = setBit(3, enableState, false)
                    enableState = setBit(4, enableState, false)
                    enableState = setBit(9, enableState, false)
                    enableState = setBit(14, enableState, false)
                    enableState = setBit(17, enableState, false)
                }

                // The emotion block is skipped only when pressure has no gate and no data and
                // neither emotion breathing nor fatigue is supported. Otherwise the group's lead
                // card is pressure when it is shown and available, else emotion breathing, else
                // fatigue.
                if (!showWomen && pr.isEmpty() && !supportsEmoBreath && !supportsFatigue) {
                    view?.setCardVisible(7, false)
                    enableState = setBit(6, enableState, false)
                    enableState = setBit(15, enableState, false)
                    enableState = setBit(16, enableState, false)
                } else {
                    // Emotional health group card
                    if (showPressureCard && (showWomen || pr.isNotEmpty())) {
                        view?.setCardVisible(7, true)
                        val emotionGroup = ArrayList<Any>()
                        androidx.fragment.app.a_2.x(7, pr, emotionGroup)
                        if (supportsEmoBreath && showEmoBreathCard) {
                            // Inside the pressure-led group, breathing and fatigue enter as bare
                            // numbers: the first breath value above 0, or 0, and the first fatigue
                            // value, or 0. For example, breath values 0, 12 and 15 give 12.
                            val breath = emoBreathHistoryList.firstOrNull { it.breathValue > 0 }
                            val breathValue = breath?.breathValue ?: 0
                            emotionGroup.add(TodayData(16, breathValue))
                        }
                        if (supportsFatigue && showFatigueCard) {
                            emotionGroup.add(TodayData(17, fitModelEmb.firstOrNull()?.fatigue ?: 0))
                        }
                        androidx.fragment.app.a_2.x(81, emotionGroup, cardList)
                    } else if (showEmoBreathCard && supportsEmoBreath) {
                        view?.setCardVisible(16, true)
                        val emotionGroup = ArrayList<Any>()
                        HomeHelper.addCard(16, emotionGroup, emoBreathHistoryList)
                        if (supportsFatigue && showFatigueCard) {
                            emotionGroup.add(TodayData(17, fitModelEmb.firstOrNull()?.fatigue ?: 0))
                        }
                        androidx.fragment.app.a_2.x(81, emotionGroup, cardList)
                    } else if (showFatigueCard) {
                        view?.setCardVisible(17, true)
                        val emotionGroup = ArrayList<Any>()
                        HomeHelper.addCard(17, emotionGroup, fitModelEmb)
                        androidx.fragment.app.a_2.x(81, emotionGroup, cardList)
                    }
                    // Bits 6, 15 and 16 are set from support and data, not from whether a group
                    // card was added.
                    val hasPressureData = showWomen || pr.isNotEmpty()
                    enableState = setBit(6, enableState, hasPressureData)
                    enableState = setBit(15, enableState, supportsEmoBreath)
                    enableState = setBit(16, enableState, supportsFatigue)
                }

                view?.showSleepMinutes(
                    sleepTotalMinutes,
                    sleepDeepMinutes,
                    sleepLightMinutes
                )
                view?.showSport(sportData)

                // Temperature stays a separate card with the gate-or-data rule, but unlike layout
                // 2 it is not blocked by isHealthDataRestricted here.
                if (!showHeartRate && deviceTempList.isEmpty()) {
                    view?.setCardVisible(3, false)
                    enableState = setBit(2, enableState, false)
                } else {
                    if (showTempCard) {
                        view?.setCardVisible(3, true)
                        HomeHelper.addCard(3, cardList, deviceTempList)
                    }
                    enableState = setBit(2, enableState, true)
                }

                // BO and BP here only push readings and set bits. Their list entries were added
                // inside the heart group above, and these bits may override the group's choices.
                if (showBo) {
                    view?.setCardVisible(4, true)
                    if (bor.isNotEmpty()) {
                        view?.showBO(
                            bor[0] as BOModel,
                            bor[1] as Int,
                            bor[2] as Int
                        )
                    }
                    enableState = setBit(3, enableState, true)
                } else if (bor.isNotEmpty()) {
                    view?.showBO(
                        bor[0] as BOModel,
                        bor[1] as Int,
                        bor[2] as Int
                    )
                    view?.setCardVisible(4, true)
                    enableState = setBit(3, enableState, true)
                } else {
                    view?.setCardVisible(4, false)
                }

                if (showBP) {
                    view?.setCardVisible(5, true)
                    if (bpr.isNotEmpty()) {
                        view?.showBp(
                            bpr[0] as BPModel,
                            bpr[1] as Int,
                            bpr[2] as Int
                        )
                    }
                    enableState = setBit(4, enableState, true)
                } else if (bpr.isNotEmpty()) {
                    view?.setCardVisible(5, true)
                    view?.showBp(
                        bpr[0] as BPModel,
                        bpr[1] as Int,
                        bpr[2] as Int
                    )
                    enableState = setBit(4, enableState, true)
                } else {
                    view?.setCardVisible(5, false)
                }

                // Weight needs both isWeightSupported and DateUtils.supportsWeight (showEcg) in
                // this layout, while layout 2 needs only the latter.
                if (isWeightSupported && showEcg) {
                    if (showWeightCard) {
                        androidx.fragment.app.a_2.x(8, weightList, cardList)
                        view?.setCardVisible(8, true)
                    }
                    enableState = setBit(7, enableState, true)
                } else {
                    enableState = setBit(7, enableState, false)
                    view?.setCardVisible(8, false)
                }

                // The cycle card here uses first_womens_health_button_open and
                // MENSTRUAL_CYCLE_SETTING, as layout 1's view update does, not the women's health
                // and gender check of layouts 2 and 5.
                if (SpUtils.getBoolean("first_womens_health_button_open", false)
                    && SpUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0) == 1
                ) {
                    if (showCycleCard) {
                        view?.showCycle(femaleCycle)
                        view?.setCardVisible(6, true)
                        androidx.fragment.app.a_2.x(6, femaleCycle, cardList)
                    }
                    enableState = setBit(5, enableState, true)
                } else {
                    view?.setCardVisible(6, false)
                    enableState = setBit(5, enableState, false)
                }

                if (curDevice == "DEVICE_EVMERO") {
                    if (showEcgCard) {
                        view?.setCardVisible(9, true)
                        cardList.add(TodayData(9, ecg))
                    } else {
                        view?.setCardVisible(9, false)
                    }
                    if (showBodyCompositionCard) {
                        view?.setCardVisible(11, true)
                        cardList.add(TodayData(11, bodyCompositionModel))
                    } else {
                        view?.setCardVisible(11, false)
                    }
                    enableState = setBit(8, enableState, true)
                    enableState = setBit(10, enableState, true)
                } else {
                    view?.setCardVisible(9, false)
                    view?.setCardVisible(11, false)
                    enableState = setBit(8, enableState, false)
                    enableState = setBit(10, enableState, false)
                }

                if (curDevice == "DEVICE_YC" && SpUtils.getBoolean("is_ecg_support", false)) {
                    if (showEcgCard) {
                        view?.setCardVisible(9, true)
                        cardList.add(TodayData(9, ecg))
                    }
                    enableState = setBit(8, enableState, true)
                } else if (curDevice != "DEVICE_EVMERO") {
                    view?.setCardVisible(9, false)
                    enableState = setBit(8, enableState, false)
                }

                // The kind 12 card is made visible whatever supportsSport and showSportCard
                // decided above.
                view?.setCardVisible(12, true)

                if (DeviceManager.features().hasExtraCard()) {
                    cardList.add(TodayData(100, true))
                }
                view?.showCards(sortTodayList(cardList, stepModel).toMutableList())
                // The day's latest readings go to the cards as in mode 1 (the special cards show
                // them, the list's cards take them as their latest value).
                if (deviceTempList.isNotEmpty()) {
                    view?.showTemp(deviceTempList.first(), deviceTempList.maxOf { it.tempValue }, deviceTempList.minOf { it.tempValue })
                }
                if (showHeart && heartRateHistoryList.isNotEmpty()) {
                    view?.showHeartRate(heartRateHistoryList.first(), heartRateHistoryList.maxOf { it.hrValue }, heartRateHistoryList.minOf { it.hrValue })
                }
                if (pr.isNotEmpty()) {
                    val item = pr[0] as PressureModel
                    view?.showPressure(item, item.pressure)
                }

                DebugLog.logValue(enableState, "saveEnableState=")
                // Same save rule as layout 2, except that a non-zero mask is stored directly under
                // SPECIFIC_MODEL.
                if (supportedFunctions != 0L) {
                    SpUtils.put(enableState, "SPECIFIC_MODEL")
                } else {
                    SpUtils.put(enableState, "HOME_FUNCTION_DEFAUL_EDIT")
                }
            }

            // Layout 5 adds only cards the device supports and the user switched on, in the order
            // the blocks below add them, without sortTodayList. It never sets a bit to true. Each
            // unsupported card clears its bit and saves enableState at once; for sleep, heart
            // rate, BO, BP, pressure and temperature this happens only when the function mask is
            // non-zero.
            5 -> {
                cardList = ArrayList()
                loadEnableState()
                view?.showSleep(stepModel)
                // The quote card is only made visible here, and no kind 14 entry is added to the
                // list.
                if (SpUtils.getBoolean("today_quote_home_open", false)) {
                    view?.setCardVisible(14, true)
                } else {
                    view?.setCardVisible(14, false)
                }

                if (supportsPai) {
                    if (showPaiCard) {
                        view?.setCardVisible(19, true)
                        cardList.add(TodayData(19, paiByDate))
                    }
                } else {
                    enableState = setBit(18, enableState, false)
                    DateUtils.saveEnableState(enableState)
                }

                if (supportsSport) {
                    if (showSportCard) {
                        if (sportData != null) {
                            cardList.add(TodayData(12, sportData))
                        } else {
                            cardList.add(TodayData(12, null))
                        }
                    }
                } else {
                    enableState = setBit(11, enableState, false)
                    DateUtils.saveEnableState(enableState)
                }

                if (supportsSleep) {
                    if (showSleepCard) {
                        cardList.add(TodayData(2, sleepMap))
                    }
                } else if (supportedFunctions != 0L) {
                    enableState = setBit(1, enableState, false)
                    DateUtils.saveEnableState(enableState)
                }

                // With supportsHeartRate on but DateUtils.supportsHeartRate off, a kind 1 entry
                // with null data is added while the card is hidden.
                if (supportsHeartRate) {
                    if (showHeartRateCard) {
                        if (!DateUtils.supportsHeartRate()) {
                            view?.setCardVisible(1, false)
                            cardList.add(TodayData(1, null))
                        } else {
                            view?.setCardVisible(1, true)
                            HomeHelper.addCard(1, cardList, heartRateHistoryList)
                        }
                    }
                } else if (supportedFunctions != 0L) {
                    enableState = setBit(0, enableState, false)
                    DateUtils.saveEnableState(enableState)
                }

                if (supportsHrv) {
                    if (showHrvCard) {
                        view?.setCardVisible(15, true)
                        HomeHelper.addCard(15, cardList, hrvModel)
                    }
                } else {
                    enableState = setBit(14, enableState, false)
                    DateUtils.saveEnableState(enableState)
                }

                if (supportsBo) {
                    if (showBoCard) {
                        if (showBo) {
                            view?.setCardVisible(4, true)
                            androidx.fragment.app.a_2.x(4, bor, cardList)
                        } else if (bor.isNotEmpty()) {
                            view?.setCardVisible(4, true)
                            androidx.fragment.app.a_2.x(4, bor, cardList)
                        } else {
                            view?.setCardVisible(4, false)
                        }
                    }
                } else if (supportedFunctions != 0L) {
                    enableState = setBit(3, enableState, false)
                    DateUtils.saveEnableState(enableState)
                }

                // When health data is restricted, the BP card is made visible but no entry is
                // added for it.
                if (supportsBp) {
                    if (showBpCard) {
                        if (showBP) {
                            view?.setCardVisible(5, true)
                            if (!DateUtils.isHealthDataRestricted()) {
                                androidx.fragment.app.a_2.x(5, bpr, cardList)
                            }
                        } else if (bpr.isNotEmpty()) {
                            view?.setCardVisible(5, true)
                            if (!DateUtils.isHealthDataRestricted()) {
                                androidx.fragment.app.a_2.x(5, bpr, cardList)
                            }
                        } else {
                            view?.setCardVisible(5, false)
                        }
                    }
                } else if (supportedFunctions != 0L) {
                    enableState = setBit(4, enableState, false)
                    DateUtils.saveEnableState(enableState)
                }

                // Bit 9 is cleared for every device in this layout, and no blood glucose card is
                // added.
                enableState = setBit(9, enableState, false)
                DateUtils.saveEnableState(enableState)

                if (supportsBreathTraining) {
                    if (showBreathTrainingCard) {
                        view?.setCardVisible(18, true)
                        HomeHelper.addCard(18, cardList, emoBreathHistoryList)
                    }
                } else {
                    enableState = setBit(17, enableState, false)
                    DateUtils.saveEnableState(enableState)
                }

                if (supportsPressure) {
                    if (showPressureCard) {
                        if (showWomen) {
                            view?.setCardVisible(7, true)
                            if (pr.isNotEmpty()) {
                                androidx.fragment.app.a_2.x(7, pr, cardList)
                            }
                        } else if (pr.isNotEmpty()) {
                            view?.setCardVisible(7, true)
                            androidx.fragment.app.a_2.x(7, pr, cardList)
                        } else {
                            view?.setCardVisible(7, false)
                        }
                    }
                } else if (supportedFunctions != 0L) {
                    enableState = setBit(6, enableState, false)
                    DateUtils.saveEnableState(enableState)
                }

                if (supportsEmoBreath) {
                    if (showEmoBreathCard) {
                        view?.setCardVisible(16, true)
                        HomeHelper.addCard(16, cardList, emoBreathHistoryList)
                    }
                } else {
                    enableState = setBit(15, enableState, false)
                    DateUtils.saveEnableState(enableState)
                }

                if (supportsFatigue) {
                    if (showFatigueCard) {
                        view?.setCardVisible(17, true)
                        HomeHelper.addCard(17, cardList, fitModelEmb)
                    }
                } else {
                    enableState = setBit(16, enableState, false)
                    DateUtils.saveEnableState(enableState)
                }

                // When showHeartRate is on, the temperature card is visible even on a day with no
                // readings. Otherwise it needs readings and unrestricted health data, or it is
                // hidden.
                if (supportsTemp) {
                    if (showTempCard) {
                        if (showHeartRate) {
                            view?.setCardVisible(3, true)
                            if (deviceTempList.isNotEmpty() && !DateUtils.isHealthDataRestricted()) {
                                HomeHelper.addCard(3, cardList, deviceTempList)
                            }
                        } else {
                            if (deviceTempList.isNotEmpty()) {
                                if (!DateUtils.isHealthDataRestricted()) {
                                    HomeHelper.addCard(3, cardList, deviceTempList)
                                } else {
                                    view?.setCardVisible(3, false)
                                }
                            } else {
                                view?.setCardVisible(3, false)
                            }
                        }
                    }
                } else if (supportedFunctions != 0L) {
                    enableState = setBit(2, enableState, false)
                    DateUtils.saveEnableState(enableState)
                }

                // With women's health off or a genderValue other than 1, the cycle card's
                // visibility is left as it was.
                if (DateUtils.isWomensHealthEnabled() && DateUtils.genderValue() == 1) {
                    if (showCycleCard) {
                        androidx.fragment.app.a_2.x(6, femaleCycle, cardList)
                        view?.showCycle(femaleCycle)
                        view?.setCardVisible(6, true)
                    } else {
                        view?.setCardVisible(6, false)
                    }
                }

                val defaultWeightShow = isWeightSupported
                val weightCardOn = showWeightCard
                com.valbelia.bluetooth.conn.ConnHelper.appendAndLog(
                    com.arialyy.aria.core.download.a_2.i(
                        "输出defaultWeightShow￥",
                        "   supportWeight￥", "  ", defaultWeightShow, showEcg
                    ), weightCardOn
                )
                // Weight needs isWeightSupported, then DateUtils.supportsWeight for the card to be
                // kept visible, then showWeightCard for the entry to be added.
                if (isWeightSupported) {
                    if (showEcg) {
                        if (showWeightCard) {
                            androidx.fragment.app.a_2.x(8, weightList, cardList)
                            view?.setCardVisible(8, true)
                        }
                    } else {
                        view?.setCardVisible(8, false)
                    }
                } else {
                    enableState = setBit(7, enableState, false)
                    DateUtils.saveEnableState(enableState)
                }

                // The ECG and body composition bits are cleared for every device in this layout,
                // including DEVICE_EVMERO.
                enableState = setBit(8, enableState, false)
                DateUtils.saveEnableState(enableState)
                enableState = setBit(10, enableState, false)
                DateUtils.saveEnableState(enableState)

                val cycleCardOn = showCycleCard
                val womensHealthSetting = hasWomensHealthSetting
                val pregnancySetting = hasPregnancySetting
                val womensHealthEnabled = DateUtils.isWomensHealthEnabled()
                val menstrualState = DateUtils.menstrualState()
                val builder = StringBuilder("spMenstrualCycle=")
                builder.append(cycleCardOn)
                builder.append(" ")
                builder.append(deviceKind)
                builder.append(" ")
                builder.append(womensHealthSetting)
                builder.append("  ")
                DebugLog.appendFlags(builder, pregnancySetting, "  ", womensHealthEnabled, " ")
                ChildAwardUtils.logBuilder(builder, menstrualState)

                // Shown unsorted, in the order the blocks above added cards.
                view?.showCards(cardList)
            }

            else -> {}
        }

        // Runs after every layout, including unknown mode values.
        RealmHolder.db.K(ActionDispatcher(10))
    }

    /**
     * Refreshes the capability fields from stored preferences, sets the per-card visibility flags,
     * and rebuilds enableState from scratch. Layouts 2, 0/3/4 and 5 call it before adjusting the
     * bits.
     */
    fun loadEnableState() {
        DateUtils.supportsWeight()
        val firstEntry = SpUtils.getBoolean("HOME_FIRST_ENTRY", false)
        val supportedHealth = SpUtils.getLong("oplayer_device_function_long", 0L)
        deviceSupportsHr = SpUtils.getBoolean("device_support_hr", false)

        val supportTypes = SpUtils.getInt("is_support_health_data_type", 0)

        // Example: is_support_health_data_type 9 (binary 1001) turns on HRV and emotion breathing
        // only.
        supportsEmoBreath = isBitSet(3, supportTypes)
        supportsFatigue = isBitSet(4, supportTypes)
        supportsBreathTraining = isBitSet(2, supportTypes)
        supportsPai = isBitSet(5, supportTypes)
        supportsHrv = isBitSet(0, supportTypes)

        val builder = StringBuilder("getEnableState ")
        builder.append(supportTypes)
        builder.append(" ")
        builder.append(supportsHrv)
        builder.append(" ")
        DebugLog.appendFlags(builder, supportsBreathTraining, "  ", supportsEmoBreath, " ")
        LogUtils.debug(builder.append(supportsFatigue).append(" ").append(supportsPai).toString())

        // A zero function mask with device_support_hr true turns sleep and sport on and leaves the
        // other capability fields untouched. Any other case decodes them from the mask: bit 5
        // heart rate, bit 3 temperature, bit 2 BO, bit 1 BP and bit 13 pressure.
        if (supportedHealth == 0L && deviceSupportsHr) {
            supportsSleep = true
            supportsSport = true
        } else {
            supportsHeartRate = (supportedHealth shr 5 and 1L) != 0L
            supportsSleep = true
            supportsTemp = (supportedHealth shr 3 and 1L) != 0L
            supportsBo = (supportedHealth shr 2 and 1L) != 0L
            supportsBp = (supportedHealth shr 1 and 1L) != 0L
            supportsPressure = (supportedHealth shr 13 and 1L) != 0L
            isWeightSupported = DateUtils.supportsWeight()
            supportsSport = true
        }
        DebugLog.logFlag("supportBpsupportBp=", supportsBp)

        // When HOME_FIRST_ENTRY is set, the visibility flags come from stored card bits. With no
        // function mask they are read from HOME_FUNCTION_DEFAUL, whose default 1 turns on only the
        // heart card; otherwise from google_dirve_syn_every_day, whose default 0 turns every card
        // off.
        if (firstEntry) {
            val tempState = if (supportedHealth == 0L) {
                SpUtils.getInt("HOME_FUNCTION_DEFAUL", 1)
            } else {
                SpUtils.getInt("google_dirve_syn_every_day", 0)
            }
            showHeartRateCard = isBitSet(0, tempState)
            showSleepCard = isBitSet(1, tempState)
            showTempCard = isBitSet(2, tempState)
            showBoCard = isBitSet(3, tempState)
            showBpCard = isBitSet(4, tempState)
            showCycleCard = isBitSet(5, tempState)
            showPressureCard = isBitSet(6, tempState)
            showWeightCard = isBitSet(7, tempState)
            showEcgCard = isBitSet(8, tempState)
            showBloodGlucoseCard = isBitSet(9, tempState)
            showBodyCompositionCard = isBitSet(10, tempState)
            showSportCard = isBitSet(11, tempState)
            showTrackCard = isBitSet(12, tempState)
            showQuoteCard = isBitSet(13, tempState)
            showHrvCard = isBitSet(14, tempState)
            showEmoBreathCard = isBitSet(15, tempState)
            showFatigueCard = isBitSet(16, tempState)
            showBreathTrainingCard = isBitSet(17, tempState)
            showPaiCard = isBitSet(18, tempState)
            showAiAnalyticsCard = isBitSet(19, tempState)
        } else {
            // Without HOME_FIRST_ENTRY every card is on except kind 13, which needs both
            // cloud_track and cloud tracking enabled.
            showHeartRateCard = true
            showSleepCard = true
            showTempCard = true
            showBoCard = true
            showBpCard = true
            showCycleCard = true
            showPressureCard = true
            showWeightCard = true
            showEcgCard = true
            showBloodGlucoseCard = true
            showBodyCompositionCard = true
            showSportCard = true
            showTrackCard = SpUtils.getBoolean("cloud_track", false) && DateUtils.isCloudTrackEnabled()
            showHrvCard = true
            showEmoBreathCard = true
            showFatigueCard = true
            showBreathTrainingCard = true
            showPaiCard = true
            showQuoteCard = true
            showAiAnalyticsCard = true
        }

        // enableState restarts from 0, so earlier bits are discarded. Bits 5, 13 and 19 stay 0 for
        // the layouts to set, bits 8, 9, 10 and 12 start off, and bits 20 and 21 are always set.
        enableState = setBit(0, 0, supportsHeartRate)
        enableState = setBit(1, enableState, supportsSleep)
        enableState = setBit(2, enableState, supportsTemp)
        enableState = setBit(3, enableState, supportsBo)
        enableState = setBit(4, enableState, supportsBp)
        enableState = setBit(6, enableState, supportsPressure)
        enableState = setBit(7, enableState, isWeightSupported)
        enableState = setBit(8, enableState, false)
        enableState = setBit(9, enableState, false)
        enableState = setBit(10, enableState, false)
        enableState = setBit(11, enableState, supportsSport)
        enableState = setBit(12, enableState, false)
        enableState = setBit(14, enableState, supportsHrv)
        enableState = setBit(15, enableState, supportsEmoBreath)
        enableState = setBit(16, enableState, supportsFatigue)
        enableState = setBit(17, enableState, supportsBreathTraining)
        enableState = setBit(18, enableState, supportsPai)
        enableState = setBit(20, enableState, true)
        enableState = setBit(21, enableState, true)
    }

    /**
     * Drops the view reference. Later loads still run their queries and preference writes, but
     * every view call is skipped.
     */
    override fun detachView() {
        this.view = null
    }

    /**
     * Returns [state, day of period, date] for the menstrual cycle card, or an empty list
     * when no cycle is set up or the date lies outside the known phases.
     */
    fun getFemaleCycleList(date: Date): ArrayList<Any> {
        val list = ArrayList<Any>()
        // cycleStartDate is refreshed from the stored seconds on every call, and a start of 0
        // leaves the list empty.
        val startDate = Date(DeviceManager.get().menstrualSettings().lastPeriodStart() * 1000)
        this.cycleStartDate = startDate
        ChildAwardUtils.logDate("femaleCycle ", startDate)
        if (this.cycleStartDate.time > 0L) {
            val cycle = this.cycleLength
            this.lastMenstrualDate = DateUtils.nextPeriodDate(cycle, this.cycleStartDate)
            if (this.lastMenstrualDate != null) {
                // daysSinceStart counts from the period start to date, and daysToNext counts from
                // date to the next period date.
                val daysSinceStart = DateUtils.daysBetween(this.cycleStartDate, date).toInt()
                val daysToNext = DateUtils.daysBetween(date, this.lastMenstrualDate!!).toInt()
                ViewLogHelper.logDays(
                    StringBuilder("femaleCycle ").append(this.cycleStartDate).append("  %%%% ")
                        .append(this.lastMenstrualDate).append(" "), daysSinceStart, daysToNext, " %%%% "
                )
                val period = this.periodLength
                var state = 1
                val day: Int
                // Cases are checked in order. First, 0 to periodLength days since the start, both
                // ends included, gives state 1 with day = days since start + 1. For example,
                // period 5 and 2 days since the start give [1, 3, date].
                if (daysSinceStart in 0..period) {
                    day = daysSinceStart + 1
                } else if (daysToNext >= 19 && daysToNext <= cycle - period) {
                    day = 0
                    state = 0
                } else {
                    // Exactly 14 days before the next period gives state 2. Then 13 and 15 to 18
                    // give state 3, since 14 is taken first.
                    if (daysToNext == 14) {
                        state = 2
                    } else if (daysToNext >= 13 && daysToNext < 19) {
                        state = 3
                    } else {
                        // What remains here is 1 to 12 days to go, which gives state 10 and day 0.
                        // Zero or negative days, or 19 and more beyond cycleLength − periodLength,
                        // return the empty list.
                        if (daysToNext < 1 || daysToNext >= 13) {
                            val builder = StringBuilder("femaleCycle ")
                            builder.append(this.cycleStartDate)
                            builder.append("  %%%% ")
                            builder.append(this.lastMenstrualDate)
                            builder.append(" ")
                            androidx.fragment.app.a_2.v(daysSinceStart, daysToNext, " %%%% ", "   -- ", builder)
                            LogUtils.debug(builder.append(list).toString())
                            return list
                        }
                        state = 10
                    }
                    day = 0
                }
                list.add(state)
                list.add(day)
                list.add(date)
            }
        }
        return list
    }

    /**
     * Returns the day's total sleep record under "totalSleep" and its segments under "sleepList",
     * or null when there is no total record. Segments on their own do not produce a map.
     */
    fun getSleepMap(date: Date): HashMap<String, Any>? {
        val sleepDate = DateUtils.dayStart(date)
        sleepTotalMinutes = 0
        val sleepList = HealthDataStore.querySleepSegments(sleepDate, true)
        LogUtils.debug("睡眠分段时间 $sleepList")
        val model = HealthDataStore.queryTotalSleep(sleepDate)
        LogUtils.debug("查询睡眠 totalSleep  $model")
        if (model != null) {
            val map = HashMap<String, Any>()
            val deep = model.deepSleep
            // Example: 120 deep and 300 light minutes give sleepTotalMinutes 420.
            sleepTotalMinutes = model.lightSleep + deep
            sleepDeepMinutes = model.deepSleep
            sleepLightMinutes = model.lightSleep
            map["totalSleep"] = model
            map["sleepList"] = sleepList
            LogUtils.debug("查询睡眠 返回有效数据  $map  it  $model ")
            return map
        }
        return null
    }

    /** Orders the cards by the saved edit order, including the heart and emotional health groups. */
    fun sortTodayList(
        homeList: ArrayList<TodayData>,
        stepModel: StepModel?
    ): List<TodayData> {
        // Kinds not named in the order are dropped from the result, apart from the AI card and the
        // extra card handled below. Kind 70 is absent from the default order and is inserted
        // separately.
        val homeLtpesStr = SpUtils.getString(
            "home_function_edit_sort",
            "14:19:20:12:13:2:80:1:15:4:5:10:18:81:7:16:17:3:8:6:9:11"
        ).split(":")
        LogUtils.debug("sortTodayList $homeLtpesStr")

        val sortedHomeList = arrayListOf<TodayData>()
        val homeKeys = arrayListOf<TodayData>()

        // Group reordering runs only when HEART_HEALTH_EDIT is set. The group's first entry stays
        // first, and the rest follow the saved member order from its second element on; members
        // not named there are dropped. For example, order 1:4:15 and group [1, 15, 4] give [1, 4,
        // 15], and a group of one entry is left as is.
        if (SpUtils.getBoolean("HEART_HEALTH_EDIT", false)) {
            for (todayInList in homeList) {
                if (todayInList.kind == 80) {
                    val homeInList = SpUtils.getString(
                        "home_function_edit_heart_health",
                        "1:15:4:5:10:18"
                    ).split(":")
                    com.valbelia.bluetooth.conn.g.z("sortHeartHealth ", homeInList)
                    val groupList = todayInList.value as List<TodayData>
                    if (groupList.size > 1) {
                        val homeInSortList = arrayListOf<TodayData>()
                        homeInSortList.add(groupList[0])
                        for (i in 1 until homeInList.size) {
                            for (j in 1 until groupList.size) {
                                if (homeInList[i] == groupList[j].kind.toString()) {
                                    homeInSortList.add(groupList[j])
                                    break
                                }
                            }
                        }
                        todayInList.value = homeInSortList
                    }
                }
            }
        }
        // The emotion group (kind 81) gets the same reordering under EMOTIONAL_HEALTH_EDIT, with
        // its own saved member order.
        if (SpUtils.getBoolean("EMOTIONAL_HEALTH_EDIT", false)) {
            for (todayInList in homeList) {
                if (todayInList.kind == 81) {
                    val homeInList = SpUtils.getString(
                        "home_function_edit_emotion_health",
                        "7:16:17"
                    ).split(":")
                    com.valbelia.bluetooth.conn.g.z("sortEmotionHearth ", homeInList)
                    val groupList = todayInList.value as List<TodayData>
                    if (groupList.size > 1) {
                        val homeInSortList = arrayListOf<TodayData>()
                        homeInSortList.add(groupList[0])
                        for (i in 1 until homeInList.size) {
                            for (j in 1 until groupList.size) {
                                if (homeInList[i] == groupList[j].kind.toString()) {
                                    homeInSortList.add(groupList[j])
                                    break
                                }
                            }
                        }
                        todayInList.value = homeInSortList
                    }
                }
            }
        }

        // For each kind in the saved order, the first card of that kind is taken, so later cards
        // of the same kind are dropped. For example, order 2:1 with cards [1, 2, 7] gives [2, 1].
        for (i in 0 until homeLtpesStr.size) {
            for (j in 0 until homeList.size) {
                if (homeLtpesStr[i] == homeList[j].kind.toString()) {
                    homeKeys.add(homeList[j])
                    break
                }
            }
        }

        // The AI card is appended after the ordered cards when it is enabled and the saved order
        // does not name kind 20.
        if (SpUtils.getBoolean("is_ai_analytics", false) && hasMacAddress && showAiAnalyticsCard
            && !homeLtpesStr.contains(20.toString())
        ) {
            val analy = homeList.find { it.kind == 20 }
            if (analy != null) {
                homeKeys.add(analy)
            }
        }

        sortedHomeList.addAll(homeKeys)

        // When no card matches the order, the input list is returned unsorted and without the step
        // card insertion.
        if (sortedHomeList.isEmpty()) {
            return homeList
        }
        // The step card goes right after a leading quote card (kind 14), and to the front
        // otherwise.
        if (stepModel != null) {
            if (sortedHomeList.first().kind == 14) {
                sortedHomeList.add(1, TodayData(70, stepModel))
            } else {
                sortedHomeList.add(0, TodayData(70, stepModel))
            }
        }
        // Kind 100 is appended last whenever hasExtraCard is true, whether or not the saved order
        // named it.
        if (DeviceManager.features().hasExtraCard()) {
            sortedHomeList.add(TodayData(100, true))
        }
        return sortedHomeList.toList()
    }

    /**
     * Refreshes only the BO card's readings from getBoList. Nothing is shown when the day has no
     * readings.
     */
    fun updateBo(date: Date) {
        val boList = getBoList(date)
        LogUtils.debug("update BO  ${boList.size}")
        if (boList.isNotEmpty()) {
            val item = boList[0] as BOModel
            val max = boList[1] as Int
            val min = boList[2] as Int
            view?.showBO(item, max, min)
        }
    }

    /**
     * Works like updateBo for blood pressure, but the view is skipped while customization_ic is
     * true. Max and min are the highest systolic and the lowest diastolic of the day.
     */
    fun updateBp(date: Date) {
        val bpList = getBpList(date)
        LogUtils.debug("update BP  ${bpList.size}")
        if (bpList.isNotEmpty()) {
            val item = bpList[0] as BPModel
            val max = bpList[1] as Int
            val min = bpList[2] as Int
            if (!SpUtils.getBoolean("customization_ic", false)) {
                view?.showBp(item, max, min)
            }
        }
    }

    /**
     * Shows the day's last blood glucose record, the same one initUserCard picks after reversing,
     * or null, which the view receives as is.
     */
    fun updateBloodGlucose(currDate: Date) {
        view?.showBloodGlucose(
            HealthDataStore.getBloodGlucoseByDate(currDate).let { if (it.isNotEmpty()) it.last() else null }
        )
    }

    /**
     * Shows the day's first body composition record, matching what initUserCard passes for kind
     * 11, or null.
     */
    fun updateBodyComposition(currDate: Date) {
        view?.showBodyComposition(
            HealthDataStore.queryBodyComposition(currDate).let { if (it.isNotEmpty()) it.first() else null }
        )
    }

    /**
     * Shows the day's first fatigue record for the current device, or null.
     */
    fun updateFatigue(currDate: Date) {
        view?.showFatigue(
            HealthDataStore.queryFatigueByDate(
                DeviceManager.get().device().macAddress(),
                currDate,
                false
            ).firstOrNull()
        )
    }

    /**
     * Needs both readings for the day and device_support_hr. Max and min span the day, and the
     * record shown is the first one the query returns.
     */
    fun updateHeartRate(date: Date) {
        val list = HealthDataStore.queryHeartRatesOfDay(
            DeviceManager.get().device().macAddress(),
            date,
            false
        )
        if (list.isNotEmpty()) {
            val max = list.maxByOrNull { it.hrValue }
            val min = list.minByOrNull { it.hrValue }
            if (SpUtils.getBoolean("device_support_hr", false)) {
                view?.showHeartRate(list.first(), max!!.hrValue, min!!.hrValue)
            }
        }
    }

    /**
     * Shows the day's first HRV record for the current device, or null.
     */
    fun updateHrv(currDate: Date) {
        view?.showHrv(
            HealthDataStore.queryHrvOfDay(
                DeviceManager.get().device().macAddress(),
                currDate,
                false
            ).firstOrNull()
        )
    }

    /**
     * Shows the first pressure record from getPressureList and its pressure value; an empty day
     * leaves the view unchanged.
     */
    fun updatePressure(date: Date) {
        val list = getPressureList(date)
        if (list.isNotEmpty()) {
            val item = list[0] as PressureModel
            val pressure = item.pressure
            view?.showPressure(item, pressure)
            LogUtils.debug("listMpa==   " + list.size + "+" + list)
        }
    }

    /**
     * Step data goes through showSleep, the same view call initUserCard uses for stepModel.
     */
    fun updateStep(date: Date) {
        view?.showSleep(getStepByDate(date))
    }

    /**
     * Shows the last record of the unreversed query, which is the first of initUserCard's reversed
     * list, together with the day's max and min.
     */
    fun updateTemp(date: Date) {
        val list = HealthDataStore.queryDeviceTemps(date, false)
        DebugLog.logValue(list.size, "update temp  ")
        if (list.isNotEmpty()) {
            val max = list.maxByOrNull { it.tempValue }?.tempValue ?: 35f
            val min = list.minByOrNull { it.tempValue }?.tempValue ?: 35f
            view?.showTemp(list.last(), max, min)
        }
    }

    /**
     * getWeightList returns the profile-weight placeholder on a day with no record, so a weight is
     * always shown while the view is attached.
     */
    fun updateWeight(date: Date) {
        val list = getWeightList(date)
        if (list.isNotEmpty()) {
            val item = list[0] as WeightModel
            val weight = item.weight
            view?.showWeight(item, weight)
        }
    }

    // ---- the same loads under the names the today pages call them

    /** Reloads every card for the day (initUserCard). */
    fun refreshHome(date: Date) = initUserCard(date)

    /**
     * setDate, loadAll, onDateChanged and queryCardData all run the full initUserCard, including
     * its preference writes and enableState saves.
     */
    fun setDate(date: Date) = initUserCard(date)

    fun loadAll(date: Date) = initUserCard(date)

    fun onDateChanged(date: Date) = initUserCard(date)

    fun queryCardData(date: Date) = initUserCard(date)

    /**
     * The load aliases below each refresh a single card without rebuilding the list or touching
     * enableState.
     */
    fun loadStep(date: Date) = updateStep(date)

    fun loadHeartRate(date: Date) = updateHeartRate(date)

    fun loadTemp(date: Date) = updateTemp(date)

    fun loadBloodPressure(date: Date) = updateBp(date)

    fun loadPressure(date: Date) = updatePressure(date)

    fun loadBloodOxygen(date: Date) = updateBo(date)

    fun loadWeight(date: Date) = updateWeight(date)

    fun loadBloodGlucose(date: Date) = updateBloodGlucose(date)

    fun loadBodyComposition(date: Date) = updateBodyComposition(date)

    fun loadHrv(date: Date) = updateHrv(date)

    fun loadFatigue(date: Date) = updateFatigue(date)

    /** The day's first ECG record (getEcgByDate). */
    fun queryEcg(date: Date): ECGModel? = getEcgByDate(date)

    /** The day's emotion and breathing record, shown through onEmoBreathUpdate. */
    fun onEmoBreathUpdate(date: Date) {
        // Only the first emotion and breathing record is passed on, and an empty day leaves the
        // view unchanged.
        val list = HealthDataStore.queryEmoBreath(DeviceManager.get().device().macAddress(), date, false)
        if (list.isNotEmpty()) {
            view?.onEmoBreathUpdate(list[0])
        }
    }

    // ---- the same loads under the names the limit page calls them

    fun queryStep(date: Date) = updateStep(date)

    /**
     * The query aliases refresh one card each, like the load aliases above, and never rebuild the
     * list.
     */
    fun queryHeartRate(date: Date) = updateHeartRate(date)

    fun queryTemperature(date: Date) = updateTemp(date)

    fun queryBloodOxygen(date: Date) = updateBo(date)

    fun queryBloodPressure(date: Date) = updateBp(date)

    fun queryPressure(date: Date) = updatePressure(date)

    fun queryWeight(date: Date) = updateWeight(date)

    fun queryBloodGlucose(date: Date) = updateBloodGlucose(date)

    fun queryBodyComposition(date: Date) = updateBodyComposition(date)

    fun queryHrv(date: Date) = updateHrv(date)

    fun queryFatigue(date: Date) = updateFatigue(date)

    /** The day's sleep (getSleepMap). */
    fun querySleep(date: Date): HashMap<String, Any>? = getSleepMap(date)
}
