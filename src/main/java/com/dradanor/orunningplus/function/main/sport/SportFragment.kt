/*
 * Shows sport records for a chosen month and sport type. It builds a presenter, a record list over
 * mData, a 20-month horizontal date picker, theme colours, a sport-mode popup and the avatar. Data
 * is requested through mPresenter.getSportData(index, selectedDate) from lazyLoadData, viewResume
 * and some event-bus messages. initInjector must run before any of those paths, which is why they
 * check mPresenter.isInitialized. The event bus is registered in initView and unregistered in
 * onDestroy, and onDetach clears the presenter's view reference so the presenter no longer points
 * at this fragment.
 */
package com.dradanor.orunningplus.function.main.sport

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bridge.SelectionCallbacks
import app.home.ViewCallback
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.AppHelper as ContextHolder
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.bean.SportMonthBean
import com.dradanor.orunningplus.databinding.FragmentSportBinding
import com.dradanor.orunningplus.function.breast.DispatchListener
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.function.connect.RealmWriteTask
import com.dradanor.orunningplus.function.contact.ContactAdapterListener
import com.dradanor.orunningplus.function.details.ixbeBexDetails.IxbeBexListener
import com.dradanor.orunningplus.function.main.clockface.ClockFaceTask
import com.dradanor.orunningplus.function.main.sport.mvp.SportPresenter
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.main.ixbeBex.historySport.SportModeSelectAdapter
import com.dradanor.orunningplus.function.sportStatistics.SportStatisticsActivity
import com.dradanor.orunningplus.function.strava.StravaService
import com.dradanor.orunningplus.manager.DeviceManager2
import com.dradanor.orunningplus.utils.ApiClients
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.SportImageCache
import com.dradanor.orunningplus.utils.TimeFormatUtils
import com.vicpin.krealmextensions.n
import data.RealmHolder
import org.greenrobot.eventbus.Subscribe
import event.EventMessage
import java.util.Date
import mainthread.MainThreadScheduler
import org.greenrobot.eventbus.ThreadMode
import res.StringRes
import schedulers.SchedulerHolder

/**
 * The lint suppression covers the concatenated strings passed to setText, such as the total label
 * and the month title.
 */
@SuppressLint("SetTextI18n")
class SportFragment : BaseFragment<FragmentSportBinding>(), ViewCallback,
    View.OnClickListener {

    /**
     * Source for the sport-mode popup grid; while it is null the popup opens with no adapter on
     * its list. LinkedHashSet keeps insertion order for the grid and drops duplicate items.
     */
    var sportModels: LinkedHashSet<SportModelItem>? = null
    /**
     * Compared with the Int carried by a STRAVA_SHARE_SUCCESS event; only a matching id triggers a
     * reload. It stays -1 until assigned.
     */
    var pendingShareId: Int = -1
    lateinit var mPresenter: SportPresenter
    lateinit var mAdapter: SportAdapter
    /**
     * Handed to SportAdapter by reference, so the adapter and the click callbacks read the same
     * list, and callback positions index straight into it.
     */
    val mData: ArrayList<SportModel>
    val darkModeEnabled: Boolean
    val activityEnabled: Boolean
    var selectedDate: Date = Date()
    /**
     * One PopupWindow is reused for every showPopupWindow call; only its content view is replaced
     * each time. It spans the full width and wraps its height.
     */
    val popupWindow: PopupWindow  = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    companion object {
        @JvmStatic
        fun getSportName(sportType: Int): String {
            var sportName = ""
            val type: Int = AppUtils2.mapDeviceType(sportType)
            val imgMap = SportImageCache.typeNameMap
            if (imgMap != null && imgMap.containsKey(type.toString())) {
                val name = ChildAwardUtils.logAndGet(
                    "SportFragment \u9876\u90e8item \u8fd0\u52a8\u7c7b\u578b\u540d\uff1a",
                    imgMap[type.toString()], type, imgMap
                ) as String?
                if (name != null) {
                    sportName = name
                }
            }
            return sportName
        }
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_sport

    /**
     * Sport type passed as the first argument of every getSportData call and exposed read-only as
     * type.
     */
    var index: Int = 0

    /**
     * Runs at construction, before any lifecycle callback, so both feature flags are fixed for the
     * fragment's lifetime.
     */
    init {
        activityEnabled = TimeFormatUtils.getFeatureConfig().isActivityEnabled()
        darkModeEnabled = TimeFormatUtils.getFeatureConfig().isDarkModeEnabled()
        mData = ArrayList()
    }

    /**
     * The presenter gets this fragment as its view before start() is called.
     */
    override fun initInjector() {
        mPresenter = SportPresenter()
        mPresenter.mView = this
        mPresenter.start()
    }

    override fun initView() {
        registerEventBus(this)
        mBind.q.setOnClickListener(this)
        mBind.r.setOnClickListener(this)
        mBind.d.setOnClickListener(this)
        mBind.f.setOnClickListener(this)
        mBind.s.text =
            getString(StringRes.sport_total) + "(" + getString(StringRes.sport_unit_times) + ")"
        mBind.f.setColorFilter(AppUtils.getColorCompat(ColorRes.toolbarIconColor))
        mBind.d.setColorFilter(AppUtils.getColorCompat(ColorRes.toolbarIconColor))


        // When getProBut() returns true the click does nothing; otherwise it asks the presenter
        // for user info.
        mBind.b.setOnClickListener {

            if (mPresenter.getProBut()) {
                return@setOnClickListener
            }

            mPresenter.getUserInfo()
        }

        // create sport
        mBind.k.layoutManager = LinearLayoutManager(activity)
        mAdapter = SportAdapter(LayoutIds.item_sport, mData)
        mAdapter.listener = SportRecordClickHandler(this, 0)
        // Both callbacks look up the record by adapter position in mData. A row click passes code
        // 2 and a click on a view inside the row passes code 3, each to a SportRecordClickHandler
        // built with 3.
        mAdapter.contactManager = object : ContactAdapterListener {
            // A row opens the record's details; a view inside the row asks to delete the record.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
                SportRecordClickHandler(this@SportFragment, 3).onItemClick(mData[position], position, 2)

            override fun onItemViewCilck(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
                SportRecordClickHandler(this@SportFragment, 3).onItemClick(mData[position], position, 3)
        }
        mBind.k.adapter = mAdapter

        // the last 20 months, shown oldest first
        val nowDetailList: MutableList<SportMonthBean> = ArrayList<SportMonthBean>()
        // Builds 20 months, newest first. Only the first entry, the current month, is flagged
        // true, and each step moves date one month back. If the current month is M, the list ends
        // at M minus 19. The !! throws if getDateBefore ever returns null.
        var date = Date()
        for (i in 1..20) {
            if (i == 1) {
                nowDetailList.add(SportMonthBean(date, true))
            } else {
                nowDetailList.add(SportMonthBean(date, false))
            }
            date = TimeFormatUtils.getDateBefore(date)!!
        }
        // asReversed gives a reversed view, so the oldest month sits at index 0 and the current
        // month at index 19.
        val dateList = nowDetailList.asReversed()


        val dateFormatAdapter =  DateSelectAdapter(LayoutIds.item_layout_date, dateList)
        // Indexed by month number minus one, so the array must stay in calendar order with exactly
        // 12 entries.
        val months = arrayOf(
            AppUtils.getStringRes(StringRes.shortjanuary),
            AppUtils.getStringRes(StringRes.shortfebruary),
            AppUtils.getStringRes(StringRes.shortmarch),
            AppUtils.getStringRes(StringRes.shortapril),
            AppUtils.getStringRes(StringRes.longmay),
            AppUtils.getStringRes(StringRes.shortjune),
            AppUtils.getStringRes(StringRes.shortjuly),
            AppUtils.getStringRes(StringRes.shortaugust),
            AppUtils.getStringRes(StringRes.shortseptember),
            AppUtils.getStringRes(StringRes.shortoctober),
            AppUtils.getStringRes(StringRes.shortnovember),
            AppUtils.getStringRes(StringRes.shortdecember)
        )
        // The title comes from selectedDate at creation time. A getMonth result of 3 picks
        // months[2], followed by a space and the year.
        mBind.o.text =  months[TimeFormatUtils.getMonth(selectedDate) - 1] + " " + TimeFormatUtils.getYear(selectedDate)

        dateFormatAdapter.setOnItemClickListener(
            SelectionCallbacks(this, dateList, dateFormatAdapter, months, 2)
        )
        mBind.a.adapter = dateFormatAdapter
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        // Scrolls to the last index so the current month is visible when the picker first shows.
        linearLayoutManager.scrollToPositionWithOffset(dateList.size - 1, 0)
        mBind.a.layoutManager = linearLayoutManager
        // Position 19 is the current month. If that row has no view yet the lookup yields null and
        // no line is hidden.
        val item: View? =
            dateFormatAdapter.getViewByPosition(mBind.a, 19, ViewIds.view_line)
        item?.visibility = View.GONE

        // The toolbar icon and text colours apply only when a nav image colour is set and either
        // the theme type is not "white" or dark mode is off. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        if (getnavImageColor1() != "") {
            if (themeColor?.getThemeType() != "white" || !darkModeEnabled) {
                mBind.f?.setColorFilter(
                    when {
                        getnavImageColor1() == "" -> Color.WHITE
                        TextUtils.isEmpty(getnavImageColor1()) -> Color.WHITE
                        else -> Color.parseColor(getnavImageColor1())
                    }
                )

                mBind.d?.setColorFilter(
                    when {
                        getnavImageColor1() == "" -> Color.WHITE
                        TextUtils.isEmpty(getnavImageColor1()) -> Color.WHITE
                        else -> Color.parseColor(getnavImageColor1())
                    }
                )

                mBind.q?.setTextColor(
                    when {
                        getnavTextColor1() == "" -> Color.WHITE
                        TextUtils.isEmpty(getnavTextColor1()) -> Color.WHITE
                        else -> Color.parseColor(getnavTextColor1())
                    }
                )
            }
        }

        // Background colours depend on navBackColor1 being non-empty. The toolbar background also
        // needs the same theme and dark-mode condition as above, while the kids toolbar colour
        // below does not.
        if (navBackColor1 != "") {
            if (themeColor?.getThemeType() != "white" || !darkModeEnabled) {
                //主色调（属性2）
                mBind.l.setBackgroundColor(
                    when {
                        navBackColor1 == "" -> Color.WHITE
                        TextUtils.isEmpty(navBackColor1) -> Color.WHITE
                        else -> Color.parseColor(navBackColor1)
                    }
                )
            }
            //图标背景色（属性3）
            setBackgroundColorAndLogo(mBind.h, null, DrawableRes.bg_color_logo_2)


            //次插画背景色（属性5）
            if (themeColor?.getThemeType() != "white") {
                mBind.i.setBackgroundColor(
                    when {
                        lightWhiteBackColor1 == "" -> Color.WHITE
                        TextUtils.isEmpty(lightWhiteBackColor1) -> Color.WHITE
                        else -> Color.parseColor(lightWhiteBackColor1)
                    }
                )

                // The secondary background is drawn at half opacity on top of its colour.
                mBind.i.alpha = 0.5f
            }

            //儿童主色调
            mBind.m.setBackgroundColor(
                when {
                    navBackColor1 == "" -> Color.WHITE
                    TextUtils.isEmpty(navBackColor1) -> Color.WHITE
                    else -> Color.parseColor(navBackColor1)
                }
            )
        }

        //Sport模块 文字样式(属性10)
        if (getglobalTextColor1() != "") {
            // With dark mode off, the global text setting also recolours this text with the nav
            // text colour, replacing the colour set earlier in initView.
            if (!darkModeEnabled) {
                mBind.q?.setTextColor(
                    when {
                        getnavTextColor1() == "" -> Color.WHITE
                        TextUtils.isEmpty(getnavTextColor1()) -> Color.WHITE
                        else -> Color.parseColor(getnavTextColor1())
                    }
                )

            }
            // The first six views take the global text colour and the remaining five take the gray
            // text colour.
            mBind.y.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.w.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.p.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.x.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.t.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.o.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
            mBind.v.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.u.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.s.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.z.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
            mBind.n?.setTextColor(AppUtils2.parseColorOrWhite(getgrayTextColor1()))
        }

        if (!activityEnabled) {
            mBind.j?.visibility = View.GONE
        }

        // With auto-share on, the stored token is checked for "", "null" and "null null". A
        // refresh is requested only when a refresh token is also stored. The call runs on the IO
        // scheduler and its result is delivered on the main thread to IxbeBexListener(this, 1).
        if (SpUtils.getBoolean("STRAVA_AUTO_SHARE", false)) {
            val token = SpUtils.getString("STRAVA_TOKEN", "")
            if (token != "" && token != "null" && token != "null null") {
                LogUtils.log("\u68c0\u6d4btoken\u662f\u5426\u8fc7\u671f")
                if (!SpUtils.getString("REFRESH_TOKEN", "")
                        .equals("")
                ) {
                    ApiClients.getRetrofit("https://www.strava.com")
                        .create(StravaService::class.java).refreshToken(
                        TimeFormatUtils.getStravaClientId().toString(),
                        TimeFormatUtils.getStravaClientSecret(),
                        "refresh_token",
                        SpUtils.getString("REFRESH_TOKEN", "")
                    )
                        .subscribeOn(SchedulerHolder.io)
                        .observeOn(MainThreadScheduler.get())
                        .subscribe(IxbeBexListener(this, 1))
                }
            } else {
                LogUtils.log("token\u4e3a\u7a7a")
            }
        }

        // The kids app swaps which toolbar is visible and loads the avatar straight away.
        if (AppUtils.isKidsApp()) {
            mBind.l.visibility = View.GONE
            mBind.m.visibility = View.VISIBLE
            updateAvatar()
        }
    }

    /**
     * Loads only after the presenter exists and only while the device reports a connection.
     */
    override fun lazyLoadData() {
        if (!::mPresenter.isInitialized) return
        if (DeviceManager2.getInstance().isConnected())
            mPresenter.getSportData(index, selectedDate)
    }

    /**
     * Only the statistics view opens another screen. A click on the child toolbar anchors the
     * popup under mBind.m, and every other registered view anchors it under mBind.l.
     */
    override fun onClick(v: View?) {
        if (v?.id == ViewIds.iv_statistics) {
            startTo(SportStatisticsActivity::class.java)
        } else {
            if (v?.id == ViewIds.rv_toolbar_child_sport)
                showPopupWindow(mBind.m)
            else
                showPopupWindow(mBind.l)
        }
    }


    /**
     * Unlike lazyLoadData, this reloads on every resume without checking the device connection.
     */
    override fun viewResume() {
        if (!::mPresenter.isInitialized) return
        mPresenter.getSportData(index, selectedDate)
    }

    /**
     * Pairs with registerEventBus in initView so the bus does not keep delivering to a destroyed
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * Clears the back-reference so presenter callbacks after detach have no view to reach.
     */
    override fun onDetach() {
        super.onDetach()
        if (::mPresenter.isInitialized) {
            mPresenter.mView = null
        }
    }

    /**
     * Because the subscription is sticky, the last sticky event of this type posted before
     * registration is delivered as soon as initView registers. This is why the presenter guard is
     * needed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "UPDATE_TYPE_SPORT") {
            if (::mPresenter.isInitialized)
                mPresenter.getSportData(index, selectedDate)
        } else if (event.type == "STRAVA_OPEN_AUTO_SHARING") {
            shareStravaRecords()
        } else if (event.type == "STRAVA_SHARE_SUCCESS") {
            // The cast throws ClassCastException if the event data is not an Int.
            val id = event.data as Int
            if (id == pendingShareId) {
                if (::mPresenter.isInitialized)
                    mPresenter.getSportData(index, selectedDate)
            }
        } else if (event.type == "children_main_message") {
            // The avatar refreshes only when the received PatriarchBean has a non-null name.
            val childrenMainMessage = event.data as PatriarchBean
            if (childrenMainMessage.name != null) {
                updateAvatar()
            }
        }
    }

    override fun showAlert(message: String, isPermission: Boolean, code: Int, isClick: Boolean) {
    }

    /**
     * A fresh content view is inflated on every call, so the list adapter and the 4-column grid
     * are rebuilt each time. Item clicks go to DispatchListener(this, 26).
     */
    fun showPopupWindow(view: View) {
        // 获取弹框view
        val contentView: View = LayoutInflater.from(context).inflate(
            LayoutIds.pop_sport_model, null
        )
        if (navBackColor1 != "") {

            //图标背景色（属性3）
            setBackgroundColorAndLogo(contentView, null, null)
        }
        val personalList = contentView.findViewById<RecyclerView>(ViewIds.rv_sport_model)
        // 数据列表

        sportModels?.let {
            // 设置adapter
            val adapter: BaseQuickAdapter<SportModelItem, BaseViewHolder> =
                SportModeSelectAdapter(LayoutIds.item_sport_model, it.toList())
            // 设置RecyclerView的布局方式 4列
            personalList.layoutManager = GridLayoutManager(activity, 4)
            personalList.adapter = adapter
            adapter.setOnItemClickListener(DispatchListener(this, 26))
        }
        popupWindow.contentView = contentView
        popupWindow.isOutsideTouchable = true
        //获取焦点
        popupWindow.isFocusable = true
        // With clipping disabled the popup may extend past the screen edges instead of being
        // pushed inside them.
        popupWindow.isClippingEnabled = false
        //显示PopupWindow
        if (!popupWindow.isShowing)
            popupWindow.showAsDropDown(view)
        popupWindow.setOnDismissListener { }
    }

    /**
     * Stored values "0" to "11" map to presets 01 to 12. The default "12" and any other value fall
     * to the else branch, giving null. A preset drawable is shown on mBind.e with mBind.g hidden.
     * On null, the user record is loaded instead.
     */
    fun updateAvatar() {
        val style = SpUtils.getString("avatar_selection", "12")
        when (style) {
            "0" -> DrawableRes2.portrait_preset01
            "1" -> DrawableRes2.portrait_preset02
            "2" -> DrawableRes2.portrait_preset03
            "3" -> DrawableRes2.portrait_preset04
            "4" -> DrawableRes2.portrait_preset05
            "5" -> DrawableRes2.portrait_preset06
            "6" -> DrawableRes2.portrait_preset07
            "7" -> DrawableRes2.portrait_preset08
            "8" -> DrawableRes2.portrait_preset09
            "9" -> DrawableRes2.portrait_preset10
            "10" -> DrawableRes2.portrait_preset11
            "11" -> DrawableRes2.portrait_preset12
            else -> null
        }?.let {
            mBind.e.setBackgroundResource(it)
            mBind.e.visibility = View.VISIBLE
            mBind.g.visibility = View.GONE
        } ?: let {
            val user = PatriarchBean().n(ClockFaceTask(5))
            mBind.e.visibility = View.GONE
            mBind.g.visibility = View.VISIBLE
            val iconPath = user?.iconPath
            // The stored icon path is loaded with Glide only when it is non-null and the
            // "name_path" flag is true. Otherwise the fragment falls back to preset 01.
            if (iconPath != null && SpUtils.getBoolean("name_path", false)) {
                val context = ContextHolder.getContext()
                Glide.with(context).load(iconPath)
                    .into(mBind.g)
            } else {
                mBind.e.visibility = View.VISIBLE
                mBind.g.visibility = View.GONE
                mBind.e.setBackgroundResource(DrawableRes2.portrait_preset01)
            }

        }
    }

    /**
     * The stored mac address is used as the user id and handed, with this fragment, to
     * RealmWriteTask(21, ...), which runs through RealmHolder.db.K.
     */
    fun shareStravaRecords() {
        LogUtils.log("SportFragment stravaSharing")
        val userId: String = com.dradanor.orunningplus.manager.AppState.macAddress
        RealmHolder.db.K(RealmWriteTask(21, userId, this))
    }

    /** The month picked in the date list, under the name the date list's click uses. */
    var dataBean: Date
        get() = selectedDate
        set(value) {
            // Assigning only stores the month. Nothing reloads until a getSportData call is made.
            selectedDate = value
        }

    /** The sport type shown, under the name the date list's click uses. */
    val type: Int
        get() = index

    /**
     * Throws UninitializedPropertyAccessException if called before initInjector has run.
     */
    fun getPresenter(): SportPresenter = mPresenter
}
