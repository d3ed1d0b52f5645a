/*
 * Shows sport history for one type and month through LimitStartSportPresenter. lazyLoadData asks
 * the presenter for selectedModelType and selectedDate, and the presenter answers through the
 * IxbeBexView methods. There, showSportList regroups the sports by month into the deque the month
 * adapter reads, and showNetWeightRecords writes the totals line. The type popup lists the types
 * found in the database; it is rebuilt on each tap but reuses one PopupWindow.
 */
package com.dradanor.orunningplus.function.main.ixbeBex.historySport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickHandler
import app.dispatch4.CallbackDispatcher
import app.handlers.ActionLambda
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.bean.SportYearData
import com.dradanor.orunningplus.databinding.FragmentIxbeBexBinding
import com.dradanor.orunningplus.function.contact.ContactAdapterListener
import com.dradanor.orunningplus.function.main.ixbeBex.mvp.IxbeBexView
import com.dradanor.orunningplus.function.main.ixbeBex.mvp.LimitStartSportPresenter
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.utils.DateUtils
import java.util.Date

/**
 * The sport history: the sports of the chosen type in the chosen month, grouped by month, with
 * their totals. The type is picked in a popup; a sport opens its details.
 */
class IxbeBexFragment : BaseFragment<FragmentIxbeBexBinding>(), IxbeBexView {

    /**
     * Given this page as its view in initInjector and detached in onDetach.
     */
    private val presenter = LimitStartSportPresenter()

    /** The sport type shown (0 every type). */
    var selectedModelType: Int = 0

    /** A day of the month shown. */
    var selectedDate: Date = Date()

    val typePopup: PopupWindow =
        PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * The same deque object is handed to SportMonthAdapter, so showSportList must change it in
     * place and then notify. Assigning a new collection would leave the adapter on the old one.
     */
    private val months = ArrayDeque<SportYearData>()

    override fun getLayoutId(): Int = com.dradanor.orunningplus.R.layout.fragment_limit_sport

    fun getPresenter(): LimitStartSportPresenter = presenter

    override fun initInjector() {
        presenter.view = this
    }

    override fun initView() {
        mBind.ivBack.setOnClickListener(ClickHandler(this, 15))
        mBind.sportTypeText.setOnClickListener { showTypePopup(it) }
        mBind.rvSportMonth.layoutManager = LinearLayoutManager(activity)
        mBind.rvSportMonth.adapter = SportMonthAdapter(months, ActionLambda(this, 10), object : ContactAdapterListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            }

            override fun onItemViewCilck(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            }
        })
    }

    override fun lazyLoadData() {
        // Uses the current type and date fields, so set them before reloading.
        presenter.loadSports(selectedModelType, selectedDate)
    }

    override fun onDetach() {
        super.onDetach()
        presenter.detachView()
    }

    /** The types of the stored sports, "all" first, in a four-column popup under [anchor]. */
    fun showTypePopup(anchor: View) {
        val contentView = LayoutInflater.from(context).inflate(LayoutIds.pop_sport_model, null)
        val list = contentView.findViewById<RecyclerView>(ViewIds.rv_sport_model)
        val items = ArrayList<SportModelItem>()
        // Type 0 stands for every type, and this entry is checked when no single type is chosen.
        items.add(SportModelItem(0, getString(com.dradanor.orunningplus.R.string.sport_type_all), 0, 0, selectedModelType == 0, false))
        storedTypes().forEach {
            items.add(SportModelItem(it, SportFragment.getSportName(it), 0, 0, selectedModelType == it, false))
        }
        val adapter = SportModeSelectAdapter(LayoutIds.item_sport_model, items)
        list.layoutManager = GridLayoutManager(activity, 4)
        list.adapter = adapter
        adapter.setOnItemClickListener(CallbackDispatcher(this, 16))
        typePopup.contentView = contentView
        typePopup.isOutsideTouchable = true
        typePopup.isFocusable = true
        // A tap while the popup is open swaps its content but does not show it a second time.
        if (!typePopup.isShowing) typePopup.showAsDropDown(anchor)
    }

    /**
     * Reads every stored sport, with no device filter, and keeps each type once in ascending
     * order: types 5, 1, 5 give 1, 5.
     */
    private fun storedTypes(): List<Int> = data.RealmHolder.db.query(SportModel::class).find()
        .map { it.getSportType() }.distinct().sorted()

    /** The sports grouped by month, newest month first and opened. */
    override fun showSportList(sports: MutableList<SportModel>) {
        months.clear()
        // The key is year * 100 + month, so descending order puts newer years first and, within a
        // year, later months first. key % 100 and key / 100 rebuild the month/year label, and
        // timestamps are in seconds, hence * 1000L. The opened flag is months.isEmpty() at the
        // moment each group is added, which is true only for the newest month.
        sports.groupBy { DateUtils.getYear(Date(it.getTimestamp() * 1000L)) * 100 + DateUtils.getMonth(Date(it.getTimestamp() * 1000L)) }
            .toSortedMap(compareByDescending { it })
            .forEach { (key, list) ->
                months.add(SportYearData("${key % 100}/${key / 100}", list.sortedByDescending { it.getTimestamp() }, months.isEmpty()))
            }
        mBind.rvSportMonth.adapter?.notifyDataSetChanged()
    }

    override fun showNetWeightRecordsList(records: MutableList<*>?) {
    }

    override fun showNetWeightRecords(totalTime: String, totalDistance: String, totalCount: String, totalDays: String, totalKcal: String) {
        // Only count, distance and time are shown; totalDays and totalKcal are received but not
        // displayed here.
        mBind.tvSportTotal.text = "$totalCount  $totalDistance  $totalTime"
    }

    override fun showAlert(message: String, b: Boolean, tag: Int, isSuper: Boolean) {
    }
}
