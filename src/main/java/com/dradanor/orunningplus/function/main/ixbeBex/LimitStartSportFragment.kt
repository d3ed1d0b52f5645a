/*
 * Shows the sport-start page: a four-column grid of five sport types, a short list of recent sport
 * records, and time and count totals, all coloured from the current theme. A
 * LimitStartSportPresenter created in initInjector does the loading and calls back into
 * showSportList and showNetWeightRecords through IxbeBexView. Sport lists are requested with the
 * fixed startDate on lazy load while a device is connected, on resume, and on an UPDATE_TYPE_SPORT
 * event. Each arriving list triggers a fresh totals request. The presenter stays unset until
 * initInjector runs, so lazyLoadData, viewResume and onGetEvent check that it is initialised
 * first.
 */
package com.dradanor.orunningplus.function.main.ixbeBex

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ClickHandler
import com.just.agentweb.R
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.SportLimitTypeBean
import com.dradanor.orunningplus.databinding.FragmentLimitStartSportBinding
import com.dradanor.orunningplus.function.main.ixbeBex.mvp.IxbeBexView
import com.dradanor.orunningplus.function.main.ixbeBex.mvp.LimitStartSportPresenter
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import org.greenrobot.eventbus.Subscribe
import event.EventMessage
import app.ixbebex.listeners.IxbeBexItemClickListener
import org.greenrobot.eventbus.ThreadMode
import res.StringRes
import java.util.Date

class LimitStartSportFragment :
    BaseFragment<FragmentLimitStartSportBinding>(),
    IxbeBexView,
    View.OnClickListener {

    /**
     * Assigned only in initInjector; the other callers test isInitialized because nothing is set
     * before that call.
     */
    private lateinit var presenter: LimitStartSportPresenter
    private val sports = ArrayList<SportModel>()

    private var adapter: LimitStartSportAdapter? = null

    /**
     * Property initialisers and init blocks run in declaration order, so the theme is refreshed
     * here before isNightMode below reads it.
     */
    init {
        DateUtils.getInstance().refreshTheme()
    }

    private val isNightMode = DateUtils.getInstance().isNightTheme()
    /**
     * Captured once when the fragment is built; every sport list request from this fragment passes
     * this same date.
     */
    private val startDate: Date = Date()
    override fun getLayoutId() = LayoutIds.fragment_limit_start_sport


    override fun initInjector() {
        presenter = LimitStartSportPresenter()
        presenter.view = this
        // Totals are requested at once, before any sport list has arrived.
        presenter.getNetWeightRecordsList()
    }

    override fun initView() {
        registerEventBus(this)
        mBind.limitEd.text = getString(StringRes.sport_total) + "(" + getString(StringRes.sport_unit_times) + ")"
        // History rows report clicks to IxbeBexItemClickListener with tag 1; the type grid below
        // uses tag 0.
        mBind.historyReview.layoutManager = LinearLayoutManager(activity)
        adapter = LimitStartSportAdapter(LayoutIds.item_limit_start_sport, sports)
        adapter?.onItemClickListener = IxbeBexItemClickListener(this, 1)
        mBind.historyReview.adapter = adapter

        // The order run, walk, cycling, hiking, trail run is the same order
        // LimitStartSportTypeActivity.updateDistanceDisplay uses for model values 0 to 4.
        val exerciseList: ArrayList<SportLimitTypeBean> = arrayListOf()
        exerciseList.add(SportLimitTypeBean(DrawableRes2.running, ResourceUtils.getStringRes(StringRes.sport_type_run)))
        exerciseList.add(SportLimitTypeBean(DrawableRes2.walking, ResourceUtils.getStringRes(StringRes.sport_type_walk)))
        exerciseList.add(SportLimitTypeBean(DrawableRes2.cycling, ResourceUtils.getStringRes(StringRes.sport_type_cycing)))
        exerciseList.add(SportLimitTypeBean(DrawableRes2.hiking, ResourceUtils.getStringRes(StringRes.sport_type_hiking)))
        exerciseList.add(SportLimitTypeBean(DrawableRes2.trail_run, ResourceUtils.getStringRes(StringRes.sport_type_cross_run)))

        val sportAdapter = LimitStartSportTypeAdapter(LayoutIds.item_layout_limit_type, exerciseList)
        sportAdapter.onItemClickListener = IxbeBexItemClickListener(this, 0)
        mBind.recyclerView.adapter = sportAdapter

        // Four columns, so the five types fill one full row and one cell of a second row.
        val layoutManager = GridLayoutManager(activity, 4)
        mBind.recyclerView.layoutManager = layoutManager
        // Nav text colour is applied only when a nav image colour is set and the theme is not
        // white in night mode. An empty nav text colour falls back to white.
        if (getnavImageColor1() != "") {
            if (getThemeColor()?.themeName != "white" || !isNightMode) {
                val navTextColor = getnavTextColor1()
                mBind.limitMi.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)
                    ) Color.parseColor(navTextColor) else ContextCompat.getColor(mBind.limitMi.context, R.color.white)
                )
            }
        }
        // The same white-in-night-mode rule guards the tab background. The logo background is set
        // whenever a nav back colour exists, even in that case.
        if (getNavBackColor1() != "") {
            if (getThemeColor()?.themeName != "white" || !isNightMode) {
                val navBackColor1 = getNavBackColor1()
                mBind.startSportTab.setBackgroundColor(
                    if (navBackColor1 != "" && !TextUtils.isEmpty(navBackColor1)
                    ) Color.parseColor(navBackColor1) else ContextCompat.getColor(mBind.startSportTab.context, R.color.white)
                )
            }
            setBackgroundColorAndLogo(mBind.starSlimtLy, null, DrawableRes.bg_color_logo_2)
        }
        // With a global text colour set, the nav text colour is applied again outside night mode.
        // The value labels take the global colour, and limitEd and limitDs take the gray one.
        if (getglobalTextColor1() != "") {
            if (!isNightMode) {
                val navTextColor = getnavTextColor1()
                mBind.limitMi.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)
                    ) Color.parseColor(navTextColor) else ContextCompat.getColor(mBind.limitMi.context, R.color.white)
                )
            }
            mBind.limitEr.setTextColor(ColorUtils.parseColorOrWhite(getglobalTextColor1()))
            mBind.limitSts.setTextColor(
                ColorUtils.parseColorOrWhite(
                    getglobalTextColor1()
                )
            )
            mBind.limitDi.setTextColor(
                ColorUtils.parseColorOrWhite(
                    getglobalTextColor1()
                )
            )
            mBind.limitDis.setTextColor(
                ColorUtils.parseColorOrWhite(
                    getglobalTextColor1()
                )
            )
            mBind.limitEd.setTextColor(
                ColorUtils.parseColorOrWhite(
                    getgrayTextColor1()
                )
            )
            mBind.limitDs.setTextColor(
                ColorUtils.parseColorOrWhite(
                    getgrayTextColor1()
                )
            )
        }
        // signinQr clicks go to ClickHandler with tag 12; this class's own onClick does nothing.
        mBind.signinQr.setOnClickListener(ClickHandler(this, 12))
    }

    /**
     * Requests the list only when the presenter exists and a device is connected; otherwise the
     * shown list is left unchanged.
     */
    override fun lazyLoadData() {
        if (!this::presenter.isInitialized) return
        if (DeviceManager.getInstance().isConnect)
            presenter.getIxbeBexList(0, startDate)
    }

    override fun onClick(v: View?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * Clears the presenter's back-reference so it no longer points at this detached fragment.
     */
    override fun onDetach() {
        super.onDetach()
        if (this::presenter.isInitialized) presenter.view = null
    }

    /**
     * Sticky, so an UPDATE_TYPE_SPORT event posted before registration is still delivered once the
     * fragment registers. All other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.code != "UPDATE_TYPE_SPORT" || !this::presenter.isInitialized) return
        presenter.getIxbeBexList(0, startDate)
    }
    override fun showAlert(message: String, boolean: Boolean, tag: Int, isSuper: Boolean) {
    }

    override fun viewResume() {
        if (this::presenter.isInitialized) presenter.getIxbeBexList(0, startDate)
    }

    override fun showNetWeightRecords(
        totalTime: String,
        totalDistance: String,
        totalCount: String,
        totalDays: String,
        totalKcal: String
    ) {
        // Only time and count are shown; distance, days and kcal are received and dropped.
        mBind.limitSts.text = totalTime
        mBind.limitEr.text = totalCount
    }

    override fun showNetWeightRecordsList(it: MutableList<*>?) {
    }

    override fun showSportList(sports: MutableList<SportModel>) {
        LogUtils.d("showSportList ${sports.size} ")
        LogUtils.d("showSportList= $sports ")
        // Every list that arrives also asks for fresh totals, so the totals follow each list
        // refresh.
        presenter.getNetWeightRecordsList()
        // The adapter gets a new filtered list below, where distinctBy keeps the first row per id:
        // ids 7, 7, 9, 4, 2 show as 7, 9, 4.
        this.sports.clear()
        // Opens score dialog 3 only when iLog is positive and the list is longer than it. With
        // iLog 5, six sports open it and five do not; with iLog 0 it never opens.
        if (sports.size > LogUtils.iLog && LogUtils.iLog > 0) {
            scoreDialogShow(3)
        }
        // at most three entries, one per id
        adapter?.setNewData(sports.distinctBy { it.id }.take(3))
    }

}
