/*
 * Turns each HomePresenter call into calls on several page callbacks that live on this one
 * interface, so a page implements only the names it uses. Each presenter-facing show method runs
 * its callbacks in a fixed order, one after another, passing its arguments on as they came; only
 * showCards copies its list first. A callback whose parameter is non-null is reached only behind a
 * null check, while nullable callbacks get null as is. Every member except showAlert has a body,
 * so a page must define showAlert and may leave the rest empty.
 */
package app.home

import com.dradanor.db.model.BOModel
import com.github.mikephil.charting.data.Entry
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.PAIModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.WeightModel

/**
 * The today page that HomePresenter fills. The today pages (VallaTia, TodayCircle, TodaySpecific,
 * RalmeMex) each name their callbacks their own way, so every name is here with an empty default:
 * a page overrides the ones it shows. The presenter's calls (setCardVisible, showCards, showBp...)
 * hand on to the pages' names for the same data.
 */
interface HomeView {

    // ---- what HomePresenter calls

    fun setCardVisible(type: Int, isVisible: Boolean) {
        // Both names run for each call, setItemVisible first, so a page overriding both sees the
        // change twice in that order.
        setItemVisible(type, isVisible)
        onItemChanged(type, isVisible)
    }

    fun showCards(list: List<TodayData>) {
        // One copy is made and all four callbacks get that same ArrayList, so a page that edits it
        // changes what the later callbacks see, while the presenter's list stays as it was.
        val cards = ArrayList(list)
        setCardList(cards)
        onListUpdate(cards)
        setDataList(cards)
        updateItems(cards)
    }

    fun showSleep(step: StepModel?) {
        showStep(step)
        updateStep(step)
        onStepData(step)
        // onStepUpdate takes a non-null StepModel, so it alone is skipped when step is null; the
        // three calls before it still run and receive null.
        if (step != null) onStepUpdate(step)
    }

    /** The night's sleep in minutes; the ring page's sleep circle takes them as showSpo2. */
    fun showSleepMinutes(total: Int, deep: Int, light: Int) {
        showSpo2(total, deep, light)
    }

    fun showCycle(list: ArrayList<Any>) {
        showWomensHealth(list)
        updateFemaleHealth(list)
    }

    fun showBp(bp: BPModel?, max: Int, min: Int) {
        showBloodPressure(bp, max, min)
        updateBloodPressure(bp, max, min)
        // Both of these take a non-null BPModel; when bp is null only the first two callbacks run.
        if (bp != null) onBpUpdate(bp, max, min)
        if (bp != null) onBloodPressure(bp, max, min)
    }

    fun showFatigue(fatigue: FatigueModel?) {
        updateFatigue(fatigue)
        if (fatigue != null) onFatigueUpdate(fatigue)
        onFatigueUpdated(fatigue)
    }

    fun showHrv(hrv: HrvModel?) {
        updateHrv(hrv)
        if (hrv != null) onHrvUpdate(hrv)
        onHrvData(hrv)
    }

    fun showHeartRate(data: HeartRateModel?, max: Int, min: Int) {
        // All three heart-rate callbacks accept a nullable model, so none is guarded and each
        // receives null along with max and min when there is no reading.
        updateHeartRate(data, max, min)
        onHeartRateUpdate(data, max, min)
        onHeartRateData(data, max, min)
    }

    fun showBO(model: BOModel?, max: Int, min: Int) {}

    fun showTemp(model: TempModel?, max: Float, min: Float) {
        updateTemp(model, max, min)
        onTempUpdate(model, max, min)
        onTempData(model, max, min)
    }

    fun showPressure(model: PressureModel?, value: Int) {
        // Only the non-null pressure callback is guarded; updatePressure always runs, with or
        // without a model.
        updatePressure(model, value)
        if (model != null) onPressureUpdate(model, value)
    }

    fun showWeight(model: WeightModel?, weight: Float) {
        updateWeight(model, weight)
        // The two non-null weight callbacks are each checked on their own, so with a model both
        // run, updateWeight first, then these two in order.
        if (model != null) onWeightUpdate(model, weight)
        if (model != null) onWeightData(model, weight)
    }

    fun showSport(sport: SportModel?) {
        // The three sport callbacks take a nullable model, so a missing workout still reaches all
        // of them.
        updateSport(sport)
        onSportUpdate(sport)
        bindSportModel(sport)
    }

    fun showEcg(model: ECGModel?) {
        updateEcg(model)
        onEcgUpdate(model)
        onEcgData(model)
    }

    fun showBloodGlucose(model: BloodGlucoseModel?) {
        updateBloodGlucose(model)
        // onBloodGlucoseUpdate is the only glucose callback skipped for null; onBloodGlucose after
        // it still receives null.
        if (model != null) onBloodGlucoseUpdate(model)
        onBloodGlucose(model)
    }

    fun showBodyComposition(model: BodyCompositionModel?) {
        updateBodyComposition(model)
        if (model != null) onBodyCompositionUpdate(model)
    }

    // ---- the pages' own names

    fun setItemVisible(type: Int, isVisible: Boolean) {}
    fun setCardList(data: ArrayList<TodayData>) {}
    fun onListUpdate(list: ArrayList<TodayData>) {}
    fun setDataList(list: ArrayList<*>) {}
    fun updateItems(list: ArrayList<*>) {}
    fun updateEmptyList(list: ArrayList<*>) {}
    fun removeCardType(type: Int, isHide: Boolean) {}
    fun removeCardByType(type: Int, isToday: Boolean) {}
    /**
     * This is the one member without a body, so every HomeView implementation must override it or
     * fail to compile.
     */
    fun showAlert(msg: String, isSuccess: Boolean, msgId: Int, showMismatch: Boolean)
    fun updateScores(totalScore: Int?, sleepScore: Int?, stepScore: Int?) {}

    fun showStep(model: StepModel?) {}
    fun updateStep(step: StepModel?) {}
    fun onStepData(stepModel: StepModel?) {}
    fun onStepUpdate(value: StepModel) {}

    fun showBloodPressure(model: BPModel?, min: Int, max: Int) {}
    fun updateBloodPressure(bp: BPModel?, sys: Int, dia: Int) {}
    fun onBpUpdate(sbp: BPModel, sbpTime: Int, dbpTime: Int) {}

    fun updateHeartRate(heartRate: HeartRateModel?, index: Int, count: Int) {}
    fun onHeartRateUpdate(value: HeartRateModel?, min: Int, max: Int) {}
    fun onHeartRateData(heartRateModel: HeartRateModel?, hrvUtil: Int, heartRateUtil: Int) {}
    fun onValuesUpdate(heartRate: Int?, min: Int?, max: Int?) {}
    fun showSpo2(value: Int?, min: Int?, max: Int?) {}

    fun updateTemp(temp: TempModel?, max: Float, min: Float) {}
    fun onTempUpdate(value: TempModel?, temp: Float, bodyTemp: Float) {}

    fun updatePressure(pressure: PressureModel?, stress: Int) {}
    fun onPressureUpdate(value: PressureModel, time: Int) {}

    fun updateWeight(b: WeightModel?, bmi: Float) {}
    fun onWeightUpdate(value: WeightModel, time: Float) {}

    fun updateSport(sport: SportModel?) {}
    fun onSportUpdate(value: SportModel?) {}

    fun updateEcg(ecg: ECGModel?) {}
    fun onEcgUpdate(value: ECGModel?) {}

    fun updateBloodGlucose(bg: BloodGlucoseModel?) {}
    fun onBloodGlucoseUpdate(value: BloodGlucoseModel) {}

    fun updateBodyComposition(bc: BodyCompositionModel?) {}
    fun onBodyCompositionUpdate(value: BodyCompositionModel) {}

    fun updateFatigue(fatigue: FatigueModel?) {}
    fun onFatigueUpdate(value: FatigueModel) {}

    fun updateHrv(hrv: HrvModel?) {}
    fun onHrvUpdate(value: HrvModel) {}

    fun showPai(model: PAIModel?) {}
    fun updatePai(b: PAIModel?) {}
    fun onPaiUpdate(value: PAIModel) {}

    fun showEmotion(model: EmoBreathModel?) {}
    fun showBreathingRate(model: EmoBreathModel?) {}
    fun updateEmoBreathSummary(a: EmoBreathModel?) {}
    fun updateBreathDetail(a: EmoBreathModel?) {}
    fun onEmoBreathData(emoBreathModel: EmoBreathModel?) {}
    fun onEmoBreathLoaded(value: EmoBreathModel) {}
    fun onEmoBreathUpdate(value: EmoBreathModel) {}

    fun showWomensHealth(list: ArrayList<*>) {}

    // ---- TodaySpecificFragment's names

    fun onItemChanged(moduleId: Int, enabled: Boolean) {}
    fun onTempData(model: TempModel?, value: Float, secondValue: Float) {}
    fun onEcgData(model: ECGModel?) {}
    fun onWeightData(model: WeightModel, weight: Float) {}
    fun onFatigueUpdated(model: FatigueModel?) {}
    fun bindSportModel(model: SportModel?) {}
    fun onPaiData(model: PAIModel) {}
    fun onBloodGlucose(model: BloodGlucoseModel?) {}
    fun onBloodPressure(model: BPModel, maxPressureValue: Int, maxBPValue: Int) {}
    fun onHrvData(hrvModel: HrvModel?) {}
    fun onEntries(entriesHeart: ArrayList<Entry>) {}
    /**
     * This overload takes three nullable Ints and does nothing by default; a call with a
     * HeartRateModel first argument resolves to the presenter's showHeartRate above, which fans
     * out, not to this one.
     */
    fun showHeartRate(firstValue: Int?, secondValue: Int?, thirdValue: Int?) {}
    /**
     * showCycle calls this after showWomensHealth with the same list, so a page can take the cycle
     * data under either name.
     */
    fun updateFemaleHealth(enableBenefits: ArrayList<Any>) {}
}
