package com.dradanor.orunningplus.function.sportStatistics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch4.CallbackDispatcher
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.function.main.ixbeBex.historySport.SportModeSelectAdapter
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySportStatisticsBinding
import com.dradanor.orunningplus.function.sportStatistics.week.WeekStatisFragment

/**
 * The sport statistics by week: the sport type picked in the type popup (selectedModelType) is
 * shown in sportTypeText and posted to the week pages.
 */
class SportStatisticsActivity : BaseActivity<ActivitySportStatisticsBinding>() {

    /** The sport type the statistics show; 0 before one is picked. */
    var selectedModelType: Int = 0

    /** The popup the sport types are picked from. */
    val typePopup: PopupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun getLayoutId(): Int = R.layout.activity_sport_statistics

    override fun initView() {
        // the week page, of a run until another type is picked (WeekStatisFragment's default type)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_sport_statistics, WeekStatisFragment(1, 2))
            .commit()
        mBind.sportTypeText.setOnClickListener { showTypePopup(it) }
    }

    /** The types of the stored sports in a four-column popup under [anchor]; a pick is CallbackDispatcher 24. */
    fun showTypePopup(anchor: View) {
        val contentView = LayoutInflater.from(this).inflate(LayoutIds.pop_sport_model, null)
        val list = contentView.findViewById<RecyclerView>(ViewIds.rv_sport_model)
        val items = data.RealmHolder.db.query(SportModel::class).find().map { it.model }.distinct().sorted()
            .map { SportModelItem(it, SportFragment.getSportName(it), 0, 0, selectedModelType == it, false) }
        val adapter = SportModeSelectAdapter(LayoutIds.item_sport_model, items)
        list.layoutManager = GridLayoutManager(this, 4)
        list.adapter = adapter
        adapter.setOnItemClickListener(CallbackDispatcher(this, 24))
        typePopup.contentView = contentView
        typePopup.isOutsideTouchable = true
        typePopup.isFocusable = true
        if (!typePopup.isShowing) typePopup.showAsDropDown(anchor)
    }

    override fun initData() {
    }
}
