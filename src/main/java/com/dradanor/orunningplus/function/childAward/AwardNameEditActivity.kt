/*
 * Offers ten preset reward names in a vertical list, reusing TaskNameAdapter from the task
 * screens, and passes item clicks to DispatchListener with code 4. Views a and b get
 * AwardNameClickListener with codes 0 and 1, and view d takes the theme background colour, white
 * when that colour is empty.
 */
package com.dradanor.orunningplus.function.childAward

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.just.agentweb.R
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTaskNameEditBinding
import com.dradanor.orunningplus.function.breast.DispatchListener
import com.dradanor.orunningplus.function.childTask.TaskNameAdapter
import com.dradanor.orunningplus.utils.AppUtils
import res.StringRes

class AwardNameEditActivity : BaseActivity<ActivityTaskNameEditBinding>() {

    companion object {
        const val DEFAULT_INT = 0
    }

    private var selectedIndex: Int = -1

    override fun getLayoutId(): Int {
        return LayoutIds.activity_task_name_edit
    }

    override fun initInfo() {

    }

    override fun initView() {
        // Skipped only when the theme background is null; an empty string gives white.
        if (themeColor?.backgroundColor != null) {
            mBind.d.setBackgroundColor(if (themeColor?.backgroundColor != "" && !TextUtils.isEmpty(themeColor?.backgroundColor)) Color.parseColor(themeColor?.backgroundColor) else Color.WHITE)
        }

        mBind.a.setOnClickListener(
            AwardNameClickListener(
                this,
                0
            )
        )
        mBind.b.setOnClickListener(
            AwardNameClickListener(
                this,
                1
            )
        )

        mBind.c.layoutManager = LinearLayoutManager(this)
        val adapter = TaskNameAdapter(LayoutIds.item_task_name, nameList)
        adapter.setOnItemClickListener(DispatchListener(this, 4))
        // bindToRecyclerView links the adapter to mBind.c before it is also set directly as that
        // view's adapter.
        adapter.bindToRecyclerView(mBind.c)
        mBind.c.adapter = adapter
    }

    override fun initData() {

    }

    override fun onClick(v: View) {

    }

    /**
     * Names are looked up through AppUtils.getStringRes when the activity object is constructed,
     * so the list exists before initView hands it to the adapter. The list order is the order
     * shown and the order that item click positions index.
     */
    private val nameList: ArrayList<String> = arrayListOf(
        AppUtils.getStringRes(StringRes.reward_name_bake_dessert),
        AppUtils.getStringRes(StringRes.reward_name_buy_new_toy),
        AppUtils.getStringRes(StringRes.reward_name_buy_new_clothes),
        AppUtils.getStringRes(StringRes.reward_name_day_at_amusement_park),
        AppUtils.getStringRes(StringRes.reward_name_go_swimming),
        AppUtils.getStringRes(StringRes.reward_name_play_outside),
        AppUtils.getStringRes(StringRes.reward_name_play_a_game),
        AppUtils.getStringRes(StringRes.reward_name_trip_to_zoo),
        AppUtils.getStringRes(StringRes.reward_name_family_vacation),
        AppUtils.getStringRes(StringRes.reward_name_eat_out)
    )
}
