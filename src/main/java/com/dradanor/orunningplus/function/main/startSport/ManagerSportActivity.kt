package com.dradanor.orunningplus.function.main.startSport

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityManagerSportBinding
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.SpUtils
import kotlin.math.abs

/**
 * Arranges the sports the start screen offers: a tap moves a sport to the other list
 * (SportItemClickListener; the last one offered stays). On leaving, the offered order is kept
 * under "SPORT_MODEL" and handed back (result 1, "result"), as the start screen reads it.
 */
class ManagerSportActivity : BaseActivity<ActivityManagerSportBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_manager_sport

    /** The sports offered (ids) and the ones taken off (negated ids), as the item clicks move
     *  them between the two lists, and the two lists' adapters. */
    val positiveItems = ArrayList<Int>()
    val negativeItems = ArrayList<Int>()
    var firstAdapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null
    var secondAdapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null

    override fun initView() {
    }

    /** The offered sports (secondAdapter, a tap takes one off) and the ones taken off
     *  (firstAdapter, a tap offers it again): each list's adapter holds the activity's list, the
     *  way the clicks change one and refresh the other. All sports are the start screen's default
     *  set. */
    override fun initData() {
        SpUtils.getString("SPORT_MODEL", DEFAULT_SPORTS).split(":").mapTo(positiveItems) { it.toInt() }
        DEFAULT_SPORTS.split(":").map { it.toInt() }.filter { it !in positiveItems }.forEach { negativeItems.add(-it) }

        val offered = SportAdapter(positiveItems)
        offered.setOnItemClickListener(SportItemClickListener(this, 0))
        mBind.rvEnabledSport.layoutManager = LinearLayoutManager(this)
        mBind.rvEnabledSport.adapter = offered
        secondAdapter = offered

        val takenOff = SportAdapter(negativeItems)
        takenOff.setOnItemClickListener(SportItemClickListener(this, 1))
        mBind.rvDisabledSport.layoutManager = LinearLayoutManager(this)
        mBind.rvDisabledSport.adapter = takenOff
        firstAdapter = takenOff
    }

    override fun finish() {
        SpUtils.put(positiveItems.joinToString(":"), "SPORT_MODEL")
        setResult(1, Intent().putExtra("result", positiveItems.toIntArray()))
        super.finish()
    }

    /** One sport row: its name, and a remove (offered) or add (taken off, negative id) mark. */
    class SportAdapter(data: List<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(LayoutIds.item_manager_specific_move, data) {
        override fun convert(helper: BaseViewHolder, item: Int) {
            helper.setText(ViewIds.tv_specific_type, AppUtils2.getSportTypeName(abs(item)))
            helper.setImageResource(ViewIds.iv_del, if (item > 0) DrawableRes2.management_delete else DrawableRes2.management_add)
        }
    }

    companion object {
        /** The start screen's sports, in its default order. */
        const val DEFAULT_SPORTS = "2:1:4:6:5"
    }
}
