package com.dradanor.orunningplus.function.main.todaySpecific

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ClickHandler
import app.home.TodayData
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManagerSpecificMoveBinding
import com.dradanor.orunningplus.function.main.todaySpecific.itemMove.ItemTouchHelperCallback
import com.dradanor.orunningplus.utils.PreferenceUtils2
import manage.ManagerPresenter
import res.StringRes

/**
 * The card manager: the cards shown (in their order) and the cards hidden, one list with a title
 * row over each part. A card is dragged by its handle to reorder it or to move it across the
 * hidden title; the title bar's button saves (ClickHandler 1: the order, and the on/off bits as
 * functionFlags) and closes the screen.
 *
 * The extra "TodayDataType" picks the page: 3 (the default) the today cards, 80 the heart health
 * group, 81 the emotional health group, 20 the AI analysis items.
 */
class ManagerSpecificMoveActivity : BaseActivity<ActivityManagerSpecificMoveBinding>() {

    var pageMode = 3

    /**
     * The bound watch's health functions (oplayer_device_function_long): 0 saves the bits under the
     * today key (HOME_FUNCTION_DEFAUL), a watch that reports its functions under
     * google_dirve_syn_every_day, the key the today page reads for it (HomePresenter.loadEnableState).
     */
    var sourceId = PreferenceUtils2.getLong("oplayer_device_function_long", 0L)

    /** The card kind kept on bit 0, and the optional one kept on bit 6. */
    var baseFunctionType = 1
    var optionalFunctionType = 7
    var optionalFunctionSupported = true

    /** The on/off bits: bit n is card kind n + 1 (see ClickHandler 1). */
    var functionFlags = 0

    /** Row 0 is the shown title, hideTitlePosition the hidden title; dragTitlePosition is where it was when a drag began. */
    val dataList = ArrayList<TodayData>()
    val showTitlePosition = 0
    var hideTitlePosition = 0
    var dragTitlePosition = 0

    /** The kinds shown, in their order, and the kinds hidden. */
    val showList = ArrayList<Int>()
    val hideList = ArrayList<Int>()

    /** The kinds saved as shown, in their order (the shown list). */
    val selectedTypes: List<Int>
        get() = showList

    var moveAdapter: ManagerSpecificMoveAdapter? = null

    override fun getLayoutId(): Int = LayoutIds.activity_manager_specific_move

    override fun initView() {
        pageMode = intent.getIntExtra("TodayDataType", 3)
        initToolbar(mBind.titleBar, getString(StringRes.home_show_type), true)
        mBind.titleBar.rightButton.text = getString(StringRes.reminders_save)
        mBind.titleBar.rightButton.setOnClickListener(ClickHandler(this, 1))
        // The rows take the theme's text colour, so the screen takes its background, as the others do.
        setBackgroundColorAndLogo(mBind.root, com.dradanor.orunningplus.DrawableRes.bg_color_logo_2)
    }

    override fun initData() {
        // The cards the today page offers for this watch, as HomePresenter stored them (its enableState); until the
        // first save every offered card is on, so the bits this page's save leaves alone keep them shown.
        val offered = PreferenceUtils2.getInt(if (sourceId == 0L) "HOME_FUNCTION_DEFAUL_EDIT" else "SPECIFIC_MODEL", -1)
        functionFlags = PreferenceUtils2.getInt(flagsKey(), if (pageMode == 20) 0 else offered)
        val firstEntry = PreferenceUtils2.getBoolean("HOME_FIRST_ENTRY", false)
        val order = PreferenceUtils2.getString(orderKey(), defaultOrder()).split(":").mapNotNull { it.toIntOrNull() }
        for (type in order) {
            // A card of a function the watch lacks is not listed, so it is neither shown nor saved as kept.
            if (pageMode != 20 && !offers(type, offered)) continue
            // Until the first save every card is shown; the groups have no bit of their own.
            if (!firstEntry || type == 80 || type == 81 || isBitSet(bitOf(type), functionFlags)) {
                showList.add(type)
            } else {
                hideList.add(type)
            }
        }
        dataList.add(TodayData(98, ""))
        showList.forEach { dataList.add(TodayData(it, "")) }
        hideTitlePosition = dataList.size
        dataList.add(TodayData(99, ""))
        hideList.forEach { dataList.add(TodayData(-it, "")) }

        val callback = ItemTouchHelperCallback(ManagerPresenter(this))
        moveAdapter = ManagerSpecificMoveAdapter(dataList, callback, ICONS)
        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mBind.recyclerView.adapter = moveAdapter
        ItemTouchHelper(callback).attachToRecyclerView(mBind.recyclerView)
    }

    override fun onClick(v: View) {
    }

    /** Whether the enable state offered has the card of type (a group: any of its cards). */
    private fun offers(type: Int, offered: Int): Boolean = when (type) {
        80 -> isBitSet(0, offered)
        81 -> isBitSet(6, offered) || isBitSet(15, offered) || isBitSet(16, offered)
        else -> isBitSet(bitOf(type), offered)
    }

    private fun bitOf(type: Int): Int = when (type) {
        baseFunctionType -> 0
        optionalFunctionType -> 6
        72 -> 20
        73 -> 21
        else -> type - 1
    }

    private fun flagsKey(): String = when {
        pageMode == 20 -> "ai_analysis_function"
        sourceId == 0L -> "HOME_FUNCTION_DEFAUL"
        else -> "google_dirve_syn_every_day"
    }

    private fun orderKey(): String = when (pageMode) {
        80 -> "home_function_edit_heart_health"
        81 -> "home_function_edit_emotion_health"
        20 -> "analytics_function_edit"
        else -> "home_function_edit_sort"
    }

    private fun defaultOrder(): String = when (pageMode) {
        80 -> "1:15:4:5:10:18"
        81 -> "7:16:17"
        20 -> "1:2:4:7:8:15:16:17:18:19:20:72:73"
        else -> "14:19:20:12:13:2:80:1:15:4:5:10:18:81:7:16:17:3:8:6:9:11"
    }

    companion object {
        /** The icons of the card kinds, in the adapter's order (12, 1 to 11, 13 to 19, 80, 81, 20, 72, 73). */
        private val ICONS = listOf(
            DrawableRes2.type_sport_select, DrawableRes2.today_heartrate, DrawableRes2.information_goal_sleep_selected,
            DrawableRes2.today_temp_title, DrawableRes2.today_spo2, DrawableRes2.manual_bloodpressure,
            DrawableRes2.female_cycle, DrawableRes2.presleep_stress, DrawableRes2.my_profile_weight,
            DrawableRes2.today_ecg, DrawableRes2.today_bloodglucose, DrawableRes2.today_body_composition,
            DrawableRes2.today_steps_big, DrawableRes2.today_quote_searching, DrawableRes2.today_hrv,
            DrawableRes2.today_emotion, DrawableRes2.today_fatigue, DrawableRes2.today_breathing_rate,
            DrawableRes2.today_pai, DrawableRes2.hearthealth_sort_bg, DrawableRes2.today_emotion,
            DrawableRes2.today_settings_selected, DrawableRes2.today_calories, DrawableRes2.ic_launcher
        )

        @JvmStatic
        fun isBitSet(bit: Int, value: Int): Boolean = (value shr bit) and 1 == 1

        /** value with bit set (enabled) or cleared. */
        @JvmStatic
        fun updateFlag(bit: Int, value: Int, enabled: Boolean): Int =
            if (enabled) value or (1 shl bit) else value and (1 shl bit).inv()

        /** Whether bit is set in value. */
        @JvmStatic
        fun hasBit(bit: Int, value: Int): Boolean = isBitSet(bit, value)
    }
}
