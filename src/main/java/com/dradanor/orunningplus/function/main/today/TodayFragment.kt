package com.dradanor.orunningplus.function.main.today

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.today.TodayCalendarClickListener
import app.today.TodayPermissionClickListener
import app.today.TodayWeeklyClickListener
import app.home.HomePresenter
import app.home.HomeView
import app.home.TodayData
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodayBinding
import com.dradanor.orunningplus.function.main.today.mvp.TodayAdapter
import com.dradanor.orunningplus.utils.DateUtils
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * The home page: the day's cards (steps, sleep, heart rate, blood pressure...) that HomePresenter
 * builds for the chosen day, in a list. A sync or a data update reloads them.
 */
class TodayFragment : BaseFragment<FragmentTodayBinding>(), HomeView {

    private val presenter = HomePresenter()
    private val cards = ArrayList<TodayData>()
    var currDate: Date = Date()

    /** The chosen day, as the calendar button hands it over. */
    val selectedDate: Date get() = currDate
    var adapter: TodayAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_today

    override fun initInjector() {
        presenter.view = this
    }

    override fun initView() {
        registerEventBus(this)
        adapter = TodayAdapter(cards, currDate)
        mBind.rvToday.layoutManager = LinearLayoutManager(activity)
        mBind.rvToday.adapter = adapter
        mBind.dateView.setIconListeren(TodayCalendarClickListener(this))
        mBind.dateView.setIconListerenWeekly(TodayWeeklyClickListener(this))
        mBind.dateView.setIconListerenPermission(TodayPermissionClickListener(this))
    }

    /** The day picked on the calendar the date bar's icon opened (request 1, result 2). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 2) {
            data?.getStringExtra("SELECT_DATE")?.let { setDate(DateUtils.parseDate(it, "yyyy-MM-dd")) }
        }
    }

    override fun lazyLoadData() {
        presenter.initUserCard(currDate)
    }

    override fun viewResume() {
        presenter.initUserCard(currDate)
    }

    /** Shows another day's cards. */
    fun setDate(date: Date) {
        currDate = date
        adapter?.mCurrDate = date
        presenter.initUserCard(date)
    }

    override fun setCardList(data: ArrayList<TodayData>) {
        cards.clear()
        cards.addAll(data)
        adapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        if (event.type == "SYNC_DATA_COMPLETE" || event.type?.startsWith("update_type") == true) {
            presenter.initUserCard(currDate)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEventBus(this)
    }

    override fun onDetach() {
        super.onDetach()
        presenter.view = null
    }
    /** The permission tip's tap: opens the screen that asks for the app's permissions. */
    fun todayPermissionDialog() {
        startTo(com.dradanor.orunningplus.function.welcome.PermissionActivity::class.java)
    }

    /** The cards shown, under the name the deferred refreshes use. */
    val items: ArrayList<TodayData>
        get() = cards

    /** The measurement pages the cards open, by their order in the "measure" event. */
    enum class TodayTab {
        heartRate, bloodOxygen, bloodPressure, temperature, pressure
    }
}
