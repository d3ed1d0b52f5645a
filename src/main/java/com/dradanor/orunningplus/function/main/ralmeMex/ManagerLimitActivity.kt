package com.dradanor.orunningplus.function.main.ralmeMex

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ralmemex.LimitItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManagerSpecificBinding
import com.dradanor.orunningplus.utils.SpUtils
import res.StringRes
import kotlin.math.abs

/**
 * The limit page's card manager: the cards shown (in their order) and the cards not shown. A tap
 * moves a card to the other list (LimitItemClickListener; at least one stays shown). The shown
 * order is saved when the screen closes, under the today cards' order ("home_function_edit_sort").
 *
 * The lists keep the names the listener uses: selectedIds (shown) with its adapter currDate, and
 * colorModel (not shown, kept negated) with its adapter DbInsertCallback.
 */
class ManagerLimitActivity : BaseActivity<ActivityManagerSpecificBinding>() {

    val selectedIds = ArrayList<Int>()
    val colorModel = ArrayList<Int>()
    var currDate: CardAdapter? = null
    var DbInsertCallback: CardAdapter? = null

    override fun getLayoutId(): Int = LayoutIds.activity_manager_specific

    override fun initView() {
        mBind.tvTitle.setText(StringRes.home_show_type)
        mBind.tvSelectedTitle.setText(StringRes.home_show_type)
        mBind.tvUnselectedTitle.setText(StringRes.home_not_show_type)
        mBind.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        val order = SpUtils.getString("home_function_edit_sort", DEFAULT_ORDER).split(":").mapNotNull { it.toIntOrNull() }
        selectedIds.addAll(order)
        DEFAULT_ORDER.split(":").map { it.toInt() }.filter { it !in order }.forEach { colorModel.add(-it) }

        currDate = CardAdapter(selectedIds)
        mBind.rvSelected.layoutManager = LinearLayoutManager(this)
        mBind.rvSelected.adapter = currDate
        currDate?.setOnItemClickListener(LimitItemClickListener(this, 0))

        DbInsertCallback = CardAdapter(colorModel)
        mBind.rvUnselected.layoutManager = LinearLayoutManager(this)
        mBind.rvUnselected.adapter = DbInsertCallback
        DbInsertCallback?.setOnItemClickListener(LimitItemClickListener(this, 1))
    }

    override fun onClick(v: View) {
    }

    override fun onPause() {
        super.onPause()
        SpUtils.put(selectedIds.joinToString(":"), "home_function_edit_sort")
    }

    /** One card row: its name, and a remove (shown) or add (not shown, negative id) mark. */
    class CardAdapter(data: List<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(LayoutIds.item_manager_specific_move, data) {
        override fun convert(helper: BaseViewHolder, item: Int) {
            helper.setText(ViewIds.tv_specific_type, NAMES[abs(item)] ?: StringRes.home_show_type)
            helper.setImageResource(ViewIds.iv_del, if (item > 0) DrawableRes2.management_delete else DrawableRes2.management_add)
        }
    }

    companion object {
        const val DEFAULT_ORDER = "14:19:20:12:13:2:80:1:15:4:5:10:18:81:7:16:17:3:8:6:9:11"

        /** The cards' names, as the today card manager shows them. */
        private val NAMES = mapOf(
            12 to StringRes.reminders_sport, 1 to StringRes.manage_hr, 2 to StringRes.manage_sleep,
            3 to StringRes.str_main_temp, 4 to StringRes.str_main_sp02, 5 to StringRes.str_main_bp,
            6 to StringRes.settings_womensHealth, 7 to StringRes.home_stress, 8 to StringRes.profile_weight,
            9 to StringRes.ecg, 10 to StringRes.blood_glucose, 11 to StringRes.home_body_composition,
            13 to StringRes.rp_route_plan, 14 to StringRes.today_quote, 15 to StringRes.hrv,
            16 to StringRes.main_emotion, 17 to StringRes.main_fatigue, 18 to StringRes.main_respiratory_rate,
            19 to StringRes.main_pai, 80 to StringRes.main_heart_health, 81 to StringRes.main_emotion_health,
            20 to StringRes.ai_health_assistant
        )
    }
}
