package com.dradanor.orunningplus.function.main.vallaTia

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import app.home.HomePresenter
import app.home.HomeView
import app.home.TodayData
import constants.IntentExtras
import appcontext.AppContextProvider

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.BOModel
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
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.databinding.FragmentSortTodayBinding
import com.dradanor.orunningplus.function.main.ActionRunnable
import com.dradanor.orunningplus.function.main.today.mvp.TodayAdapter
import com.dradanor.orunningplus.function.welcome.PermissionActivity
import com.dradanor.orunningplus.function.trajectory.ActionDispatcher
import com.dradanor.orunningplus.manager.Boss
import com.dradanor.orunningplus.manager.Boss2
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.RealmWriteAction
import com.dradanor.orunningplus.utils.UrlConfig
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import com.vicpin.krealmextensions.n

import app.dispatch.DispatchTask
import app.dispatch.ItemAnimator
import app.bridge.EventBridge
import app.callbacks.ActionInvoker
import app.vallatia.VallaTiaClickListener
import app.vallatia.VallaTiaEventHandler
import app.vallatia.TodayDateChangeListener
import app.vallatia.TodayDateLogListener
import vallatia.TodayIconListener
import vallatia.TodayWeeklyListener
import vallatia.TodayPermissionListener
import vallatia.TodayFooterListener
import event.EventMessage
import data.ModelCopies
import dates.DateKeys
import time.TimeUtils
import welcome.WelcomeHelper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VallaTiaFragment : BaseFragment<FragmentSortTodayBinding>(), HomeView {
    /**
     * Lateinit, so any read before initInjector throws. setDate, viewResume, onDetach and
     * isCurrentDate check isInitialized first, but lazyLoadData and requirePresenter do not.
     */
    lateinit var mPresenter: HomePresenter

    /**
     * Cleared by setDate and by onResume when signed in while disconnected, and read and written
     * by the refresh handler through pendingRefresh.
     */
    private var isRefresh = false

    /**
     * Null until initView chooses an adapter, and it stays null when TODAY_TYPE is neither 0 nor
     * 3. Every later use goes through ?., so in that case the notify calls do nothing.
     */
    var mAdapter: BaseMultiItemQuickAdapter<TodayData, BaseViewHolder>? = null

    /**
     * Read once when the fragment is constructed, and only used by updateBattery to skip the nav
     * image tint.
     */
    private val navTintDisabled: Boolean

    /**
     * Of these theme and device reads, only the nav-tint flag is kept. The other results are
     * thrown away.
     */
    init {
        DateUtils.themeConfig().primaryColor()
        navTintDisabled = DateUtils.themeConfig().isNavTintDisabled()
        DateUtils.themeConfig().secondaryColor()
        PreferenceUtils2.getBoolean("IS_NIGHT", false)
        Boss2.getInstance().getCurrentDevice().deviceType
    }

    /**
     * The day on screen. It starts as the construction time and is replaced by setDate and
     * onActivityResult. Presenter reloads, both adapters and isCurrentDate all read it.
     */
    private var currDate = Date()

    /**
     * Card list shared with the adapter. setDataList replaces the reference with the presenter's
     * list without copying it, while the update methods change single elements' value in place and
     * then notify the adapter by position.
     */
    var todoList: ArrayList<TodayData> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.fragment_sort_today

    override fun initInjector() {
        mPresenter = HomePresenter()
        mPresenter.view = this
    }

    /**
     * Lays out the header by flavor, resolves the text colors, builds the adapter and listeners,
     * and then checks the battery, permissions and banner. Flavor checks later in the method can
     * overwrite visibility set by earlier ones.
     */
    override fun initView() {
        val flavor = DateUtils.urlConfig.getFlavor(OSportApplication.getContext())
        if (flavor == "com.dradanor.gojiactive") {
            //隐藏掉底部图标
            mBind.dateView.mBind.ivBottomLayout.visibility = View.GONE
        } else if (flavor == "com.dradanor.radleylondon" || flavor == "com.dradanor.bevyla"
            || flavor == "com.dradanor.rotary") {
            mBind.topLayout.visibility = View.VISIBLE
            mBind.btnSync.visibility = View.GONE
            mBind.tvName.text = DateUtils.formatDate(Date())
        }
        // This check sets ivBottomLayout for every flavor, so it overrides the visibility chosen a
        // few lines above.
        val currentFlavor = DateUtils.urlConfig.getFlavor(OSportApplication.getContext())
        if (currentFlavor != "com.dradanor.silvercrestwatch" && currentFlavor != "com.dradanor.gojiactive") {
            mBind.dateView.mBind.ivBottomLayout.visibility = View.VISIBLE
        } else {
            mBind.dateView.mBind.ivBottomLayout.visibility = View.GONE
        }
        // Holds a color resource id at first, then the resolved color int. If the
        // AppContextProvider context throws, the application context resolves the same id instead.
        var toolbarTextTitle = R.color.toolbarTextTitle
        try {
            toolbarTextTitle = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), toolbarTextTitle)
        } catch (e: Exception) {
            Logger.log("getColor Exception :" + e.message)
            toolbarTextTitle = ContextCompat.getColor(OSportApplication.getContext(), toolbarTextTitle)
        }
        mBind.tvDevice.setTextColor(toolbarTextTitle)
        mBind.tvBattery.setTextColor(toolbarTextTitle)
        mBind.tvWtoday.setTextColor(toolbarTextTitle)
        mBind.tvKWatchBottom.setTextColor(toolbarTextTitle)
        mBind.tvName.setTextColor(toolbarTextTitle)
        // The background and logo are applied only when getNavBackColor1 returns a non-empty
        // string.
        if (getNavBackColor1() != "") {
            setBackgroundColorAndLogo(mBind.smartRefreshLayout, null, R.drawable.bg_color_logo)
        }
        // For this flavor, three labels take getTabbarUnselectColor1 when it is non-blank, and
        // white otherwise. Color.parseColor throws on a string it cannot parse.
        if (flavor == "com.dradanor.bevyla") {
            val color = getTabbarUnselectColor1()
            val white = AppUtils.getColorCompat(com.just.agentweb.R.color.white)
            mBind.tvKWatchBottom.setTextColor(if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else white)
            mBind.tvWtoday.setTextColor(if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else white)
            mBind.tvName.setTextColor(if (color != "" && !TextUtils.isEmpty(color)) Color.parseColor(color) else white)
        }

        // Sets the header date and, if the presenter already exists, asks it for that day's cards.
        // setDate also ends any running refresh, which is why autoRefresh comes after it.
        setDate(currDate)
        mBind.smartRefreshLayout.autoRefresh()
        mBind.smartRefreshLayout.setOnRefreshListener(VallaTiaEventHandler(this)) //下拉刷新

        // The localized refresh label is quoted so SimpleDateFormat prints it as literal text,
        // followed by day-month and a 24-hour time, for example "<label> 07-03 14:05".
        val refreshLayoutFormat = "'" + OSportApplication.getContext().getString(R.string.refresh_last_update) + "' dd-MM HH:mm"
        val sdf = SimpleDateFormat(refreshLayoutFormat, Locale.getDefault())
        mBind.refreshHeader.setTimeFormat(sdf) //更新上次更新时间文字
        Logger.log("启用刷新方法  下拉2 ")
        val pageType = PreferenceUtils2.getInt("TODAY_TYPE", 3)
        when (pageType) {
            0 -> {
                mAdapter = TodayAdapter(todoList, currDate)
                mBind.recyclerView.layoutManager = LinearLayoutManager(activity)
                mBind.recyclerView.setItemAnimator(null)
                (mAdapter as TodayAdapter).eventBridge = EventBridge(this, 26)
            }

            3 -> {
                mAdapter = VallaTiaAdapter(todoList, currDate) //排序
                mBind.recyclerView.layoutManager = LinearLayoutManager(activity)
                mBind.recyclerView.setItemAnimator(null)
                (mAdapter as VallaTiaAdapter).itemAnimator = ItemAnimator(this, 29)
            }
        }

        // A new VallaTiaEventHandler handles item clicks. A separate instance was registered for
        // pull-to-refresh above.
        mAdapter?.setOnItemClickListener(VallaTiaEventHandler(this))

        mBind.recyclerView.setAdapter(mAdapter)
        mBind.dateView.setIconListeren(TodayIconListener(this))
        mBind.dateView.setIconListerenWeekly(TodayWeeklyListener(this)) //趋势
        mBind.dateView.setIconListerenPermission(TodayPermissionListener(this)) //权限点击
        mBind.dateView.setListener(TodayDateChangeListener(this))
        mBind.dateView.mBind.ivBottomLayout.setOnClickListener(VallaTiaClickListener(this, 5)) //底部连接手环按钮
        // The battery icon and the permission tip are checked here once, and again in viewResume
        // and onResume.
        updateBattery()
        requestPermissions()
        //Banner
        BannerHelper.getTodayBanner(ActionDispatcher(this, 17), ActionInvoker(this, 20))
        // For the two kids flavors, this hides the sync button and shows the top header, avatar,
        // tab view and footer log. It also paints bgView from the nav background color, or white
        // when that color is blank.
        val kidsFlavor = DateUtils.urlConfig.getFlavor(OSportApplication.getContext())
        if (kidsFlavor == "com.dradanor.fitness4kids" || kidsFlavor == "com.abyxfit.abyxfitkiddo") {
            mBind.btnSync.visibility = View.GONE
            mBind.bgView.visibility = View.VISIBLE
            mBind.topToday.visibility = View.VISIBLE
            updateAvatar()
            mBind.topToday.setOnClickListener(VallaTiaClickListener(this, 0))
            mBind.tabView.setOnClickListener(VallaTiaClickListener(this, 1))
            if (getNavBackColor1() != "") {
                val navBackColor = getNavBackColor1()
                mBind.bgView.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor)
                    else AppUtils.getColorCompat(com.just.agentweb.R.color.white)
                )
            }
            mBind.llFooter.visibility = View.VISIBLE
            mBind.llFooter.setListener(TodayDateLogListener(this))
            mBind.llFooter.setIconListeren(TodayFooterListener(this)) //日志点击
        }

        mBind.btnPointerGuide.setOnClickListener(VallaTiaClickListener(this, 2))

    }

    /**
     * Makes sure the header matches the connection and loads the day only when the adapter has no
     * cards. A null adapter also counts as empty. It reads mPresenter without checking it, so it
     * needs initInjector to have run.
     */
    override fun lazyLoadData() {
        updateConnectState(Boss.getInstance().isConnected())

        val mdata = mAdapter?.data
        if (mdata.isNullOrEmpty()) {
            Logger.log("數據爲空 重新加載")
            mPresenter.refreshHome(currDate)
        }
    }

    /**
     * Picks the battery drawable by level unless chargeState is 2, which selects the charging
     * icon. For example, 37 is below 40 and gets battery_40, and 4 gets battery_0. The tint calls
     * that follow are applied in order, so the last matching one wins. The same drawable is then
     * set on both battery ImageViews.
     */
    private fun updateBattery() {
        val battery = Boss2.getInstance().getCurrentDevice().battery
        var res: Drawable = if (Boss2.getInstance().getCurrentDevice().chargeState == 2) {
            ContextCompat.getDrawable(OSportApplication.getContext(), R.mipmap.battery_charging)!!
        } else {
            if (battery < 5) {
                ContextCompat.getDrawable(OSportApplication.getContext(), R.mipmap.battery_0)!!
            } else if (battery < 20) {
                ContextCompat.getDrawable(OSportApplication.getContext(), R.mipmap.battery_20)!!
            } else if (battery < 40) {
                ContextCompat.getDrawable(OSportApplication.getContext(), R.mipmap.battery_40)!!
            } else if (battery < 60) {
                ContextCompat.getDrawable(OSportApplication.getContext(), R.mipmap.battery_60)!!
            } else if (battery < 80) {
                ContextCompat.getDrawable(OSportApplication.getContext(), R.mipmap.battery_80)!!
            } else {
                ContextCompat.getDrawable(OSportApplication.getContext(), R.mipmap.battery_100)!!
            }
        }
        // A level of exactly 0 shows dashes instead of a percentage. A level of 3 still prints
        // "3%".
        if (battery == 0) {
            mBind.tvBattery.text = "--%"
            mBind.tvBatteryLevel.text = "-- %"
            mBind.tvKWatchBottom.text = "-- %"
        } else {
            mBind.tvBattery.text = "$battery%"
            mBind.tvBatteryLevel.text = "$battery %"
            mBind.tvKWatchBottom.text = "$battery %"
        }
        res.setTint(AppUtils.getColorCompat(R.color.toolbarIconColor))
        val flavor = DateUtils.urlConfig.getFlavor(OSportApplication.getContext())
        // A null theme also passes the "not white" test, because the safe call yields null, which
        // is unequal to "white".
        if (getThemeColor()?.themeStyle != "white" && flavor == "com.dradanor.gojiactive") {
            res.setTint(UrlConfig.parseColor(getglobalTextColor1()))
        }
        // A color filter set on a Drawable takes precedence over its tint. In the kids app with a
        // non-black theme, the icon therefore draws white whatever setTint is called later.
        if (AppUtils.isKidsApp()) {
            if (getThemeColor()?.themeStyle != "black") {
                res.setColorFilter(
                    AppUtils.getColorCompat(com.just.agentweb.R.color.white), PorterDuff.Mode.SRC_IN
                )
            }
        }
        if (AppUtils.isKidsApp()) {
            mBind.tvBatteryLevel.setCompoundDrawablesWithIntrinsicBounds(null, null, res, null)
        }
        // This nav image tint is skipped for white themes, when navTintDisabled is set, or in the
        // kids app.
        if (getnavImageColor1() != "") {
            if (getThemeColor()?.themeStyle != "white" && !navTintDisabled && !AppUtils.isKidsApp()) {
                res.setTint(UrlConfig.parseColor(getnavImageColor1()))
            }
        }

        // These per-flavor tints run last and override the earlier ones. For one flavor, a zero
        // level swaps in the full-battery icon tinted gray.
        if (flavor == "com.dradanor.crivitwatch") {
            res.setTint(AppUtils.getColorCompat(R.color.toolbarTabSelected))
        } else if (flavor == "com.dradanor.bevyla") {
            if (battery == 0) {
                res = ContextCompat.getDrawable(OSportApplication.getContext(), R.mipmap.battery_100)!!
                res.setTint(AppUtils.getColorCompat(R.color.colorLgray))
            } else {
                res.setTint(AppUtils.getColorCompat(R.color.toolbarTabDefault))
            }
        }
        mBind.ivBattery.setImageDrawable(res)
        mBind.ivBottomBattery.setImageDrawable(res)
    }

    /**
     * Touches only the first element of every type 80 card's nested list, replacing it with a type
     * 1 entry that holds a copy of the heart-rate model. The list is copied first so that the card
     * gets a new list object. A null model changes nothing, and a value that is not a List throws
     * ClassCastException.
     */
    override fun updateHeartRate(heartRate: HeartRateModel?, index: Int, count: Int) {
        heartRate?.let {
            todoList.forEach {
                if (it.type == 80) {
                    val index2 = todoList.indexOf(it)
                    val oldlist = it.value
                    val list = (oldlist as List<*>).toMutableList() //复制一份
                    // listOfNotNull turns a null copy result into an empty list rather than a list
                    // holding null.
                    list[0] = TodayData(1, listOfNotNull(ModelCopies.copyOf(heartRate)))
                    it.value = list
                    mAdapter?.notifyItemChanged(index2)
                }
            }
        }
    }

    /**
     * Inside each type 80 card, searches from slot 1 (slot 0 is the heart-rate entry) for the
     * first sub-type 5 entry and replaces it with a copy of bp. Unlike heart rate, bp is not
     * checked for null first. If no entry matches, the copied list is stored unchanged and the
     * card is still redrawn.
     */
    override fun updateBloodPressure(bp: BPModel?, sys: Int, dia: Int) {
        todoList.forEach {
            if (it.type == 80) {
                val index2 = todoList.indexOf(it)
                val oldlist = it.value
                val list = (oldlist as List<*>).toMutableList() //复制一份
                for (index in 1 until list.size) {
                    if ((list[index] as TodayData).type == 5) {
                        Logger.log("find bp item")
                        list[index] = TodayData(5, listOfNotNull(ModelCopies.copyOf(bp)))
                        break
                    }
                }
                it.value = list
                mAdapter?.notifyItemChanged(index2)
            }
        }
    }

    /**
     * Each step card of type 70, 71 or 72 gets its own DispatchTask, queued on the UI thread. If
     * the fragment has no activity, nothing is queued.
     */
    override fun updateStep(step: StepModel?) {
        todoList.forEach {
            if (it.type == 70 || it.type == 71 || it.type == 72) {
                activity?.runOnUiThread(DispatchTask(this, it, 21, step))
            }
        }
    }

    override fun updateSport(sport: SportModel?) {
    }

    /**
     * Finds the type 3 card. Because forEach keeps going, the last match wins. The card's value
     * becomes a one-element list holding the model itself, not a copy. A null temp is ignored.
     */
    override fun updateTemp(temp: TempModel?, max: Float, min: Float) {
        Logger.log("show temp ")
        if (temp != null) {
            var index = -1
            todoList.forEach {
                if (it.type == 3) {
                    Logger.log("find temp item")
                    index = todoList.indexOf(it)
                }
            }
            val list: MutableList<Any> = mutableListOf()
            list.add(temp)
            Logger.log("inside temp   index $index")
            // If no card exists and the list has at least two entries, the new card is inserted
            // before the final element, so whatever is last stays last. For example, with size 5
            // it goes in at index 4. With zero or one card and no match, nothing is added.
            if (index == -1 && todoList.size > 1) { //没有找到 添加
                val temp = TodayData(3, list)
                todoList.add(todoList.size - 1, temp)
                Logger.log("inside temp ")
                mAdapter?.notifyDataSetChanged()
            } else
                if (!todoList.isNullOrEmpty() && index != -1) {
                    todoList[index].value = list
                    mAdapter?.notifyItemChanged(index)
                }

        }
    }

    override fun updateBodyComposition(bc: BodyCompositionModel?) {
    }

    /**
     * The last type 8 card gets a copy of the model as its value directly, not wrapped in a list.
     * A null model is passed to ModelCopies.copyOf as it is, and the card is redrawn even then.
     */
    override fun updateWeight(b: WeightModel?, bmi: Float) {
        Logger.log("show weight ")
        var index = -1
        todoList.forEach {
            if (it.type == 8) {
                Logger.log("find weight item")
                index = todoList.indexOf(it)
            }
        }

        if (!todoList.isNullOrEmpty() && index != -1) {
            val weightTodayData = todoList[index]
            weightTodayData.value = ModelCopies.copyOf(b)
            mAdapter?.notifyItemChanged(index)
        }
    }

    override fun showAlert(msg: String, isSuccess: Boolean, msgId: Int, showMismatch: Boolean) {
    }

    override fun updateEmptyList(list: java.util.ArrayList<*>) {
    }

    /**
     * Same search as for blood pressure, but for sub-type 4 from slot 1 onward. The copy goes in
     * wrapped in a list, and a missing entry still causes a redraw.
     */
    override fun showBO(bo: BOModel?, avg: Int, max: Int) {
        todoList.forEach {
            if (it.type == 80) {
                val index2 = todoList.indexOf(it)
                val oldlist = it.value
                val list = (oldlist as List<*>).toMutableList() //复制一份
                for (index in 1 until list.size) {
                    if ((list[index] as TodayData).type == 4) {
                        Logger.log("find BO item")
                        list[index] = TodayData(4, listOfNotNull(ModelCopies.copyOf(bo)))
                        break
                    }
                }
                it.value = list
                mAdapter?.notifyItemChanged(index2)
            }
        }
    }

    /**
     * Sub-type 10 gets the model itself, neither copied nor wrapped in a list, unlike the other
     * vitals. A null model leaves every card untouched.
     */
    override fun updateBloodGlucose(bg: BloodGlucoseModel?) {
        bg?.let {
            todoList.forEach {
                if (it.type == 80) {
                    val index2 = todoList.indexOf(it)
                    val oldlist = it.value
                    val list = (oldlist as List<*>).toMutableList() //复制一份
                    for (index in 1 until list.size) {
                        if ((list[index] as TodayData).type == 10) {
                            Logger.log("find bg item")
                            list[index] = TodayData(10, bg)
                            break
                        }
                    }
                    it.value = list
                    mAdapter?.notifyItemChanged(index2)
                }
            }
        }
    }

    /**
     * Sub-type 15 gets an unwrapped copy of the model. The search starts at slot 1 and stops at
     * the first match.
     */
    override fun updateHrv(hrv: HrvModel?) {
        hrv?.let {
            todoList.forEach {
                if (it.type == 80) {
                    val index2 = todoList.indexOf(it)
                    val oldlist = it.value
                    val list = (oldlist as List<*>).toMutableList() //复制一份
                    for (index in 1 until list.size) {
                        if ((list[index] as TodayData).type == 15) {
                            Logger.log("find hrv item")
                            list[index] = TodayData(15, ModelCopies.copyOf(hrv))
                            break
                        }
                    }
                    it.value = list
                    mAdapter?.notifyItemChanged(index2)
                }
            }
        }
    }

    /**
     * The last type 19 card's value is set to b as it is, including null, and that card is
     * redrawn.
     */
    override fun updatePai(b: PAIModel?) {
        var index = -1
        todoList.forEach {
            if (it.type == 19) {
                index = todoList.indexOf(it)
                Logger.log("find pai item")
            }
        }

        if (!todoList.isNullOrEmpty() && index != -1) {
            val payData = todoList[index]
            payData.value = b
            mAdapter?.notifyItemChanged(index)
        }
    }

    /**
     * A null model returns without touching any card.
     */
    override fun updateEmoBreathSummary(a: EmoBreathModel?) {
        a?.let {
            todoList.forEach {
                // Emotion appears in two places. Inside the type 81 group, sub-type 16 holds only
                // the emotion value. A standalone type 16 card gets a copy of the whole model in slot
                // 0, unwrapped.
                if (it.type == 81) {
                    val index2 = todoList.indexOf(it)
                    val oldlist = it.value
                    val list = (oldlist as List<*>).toMutableList() //复制一份
                    for (index in 1 until list.size) {
                        if ((list[index] as TodayData).type == 16) {
                            Logger.log("find emo item")
                            list[index] = TodayData(16, a.getEmo())
                            break
                        }
                    }
                    it.value = list
                    mAdapter?.notifyItemChanged(index2)
                } else if (it.type == 16) {
                    val index2 = todoList.indexOf(it)
                    val oldlist = it.value
                    val list = (oldlist as List<*>).toMutableList() //复制一份
                    list[0] = ModelCopies.copyOf(a)
                    it.value = list
                    mAdapter?.notifyItemChanged(index2)
                }
            }
        }
    }

    /**
     * A null model returns without touching any card. The group entry keeps only fatigue.fatigue,
     * while the standalone card gets the whole copied model.
     */
    override fun updateFatigue(fatigue: FatigueModel?) {
        fatigue?.let {
            todoList.forEach {
                // Same pattern as emotion: sub-type 17 in the type 81 group holds the fatigue value,
                // and a standalone type 17 card holds the copied model in slot 0.
                if (it.type == 81) {
                    val index2 = todoList.indexOf(it)
                    val oldlist = it.value
                    val list = (oldlist as List<*>).toMutableList() //复制一份
                    for (index in 1 until list.size) {
                        if ((list[index] as TodayData).type == 17) {
                            Logger.log("find fatigue item")
                            list[index] = TodayData(17, fatigue.fatigue)
                            break
                        }
                    }
                    it.value = list
                    mAdapter?.notifyItemChanged(index2)
                } else if (it.type == 17) {
                    val index2 = todoList.indexOf(it)
                    val oldlist = it.value
                    val list = (oldlist as List<*>).toMutableList() //复制一份
                    list[0] = ModelCopies.copyOf(fatigue)
                    it.value = list
                    mAdapter?.notifyItemChanged(index2)
                }
            }
        }
    }

    /**
     * Searches the type 80 cards, not the type 81 group that the emotion summary uses, for
     * sub-type 18. onGetEvent passes the same model to both methods.
     */
    override fun updateBreathDetail(a: EmoBreathModel?) {
        a?.let {
            todoList.forEach {
                if (it.type == 80) {
                    val index2 = todoList.indexOf(it)
                    val oldlist = it.value
                    val list = (oldlist as List<*>).toMutableList() //复制一份
                    for (index in 1 until list.size) {
                        if ((list[index] as TodayData).type == 18) {
                            Logger.log("find Breath item")
                            list[index] = TodayData(18, ModelCopies.copyOf(a))
                            break
                        }
                    }
                    it.value = list
                    mAdapter?.notifyItemChanged(index2)
                }
            }
        }
    }

    /**
     * Slot 0 of each type 81 group always becomes a type 7 entry. The emotion and fatigue searches
     * start at slot 1, so they never overwrite it. The model is not checked for null before
     * copying.
     */
    override fun updatePressure(pressure: PressureModel?, stress: Int) {
        todoList.forEach {
            if (it.type == 81) {
                val index2 = todoList.indexOf(it)
                val oldlist = it.value
                val list = (oldlist as List<*>).toMutableList() //复制一份
                list[0] = TodayData(7, listOfNotNull(ModelCopies.copyOf(pressure)))
                it.value = list
                mAdapter?.notifyItemChanged(index2)
            }
        }
    }

    override fun updateEcg(ecg: ECGModel?) {
    }

    override fun updateScores(totalScore: Int?, sleepScore: Int?, stepScore: Int?) {
    }

    /**
     * The child's name label changes only when the bean has a non-null name. The stored
     * avatar_selection maps "0" to "11" onto presets 01 to 12; for example, "4" shows
     * portrait_preset05. The default "12" and any other value fall through to the custom-image
     * branch.
     */
    fun updateAvatar() {
        val bean = PatriarchBean().n(RealmWriteAction(21))
        if (bean?.name != null) {
            mBind.ppRightName.text = bean.name
        }
        when (PreferenceUtils2.getString("avatar_selection", "12")) {
            "0" -> {
                mBind.ppRight.setBackgroundResource(R.mipmap.portrait_preset01)
                mBind.ppRight.visibility = View.VISIBLE
                mBind.ppRightNew.visibility = View.GONE
                return
            }

            "1" -> {
                mBind.ppRight.setBackgroundResource(R.mipmap.portrait_preset02)
                mBind.ppRight.visibility = View.VISIBLE
                mBind.ppRightNew.visibility = View.GONE
                return
            }

            "2" -> {
                mBind.ppRight.setBackgroundResource(R.mipmap.portrait_preset03)
                mBind.ppRight.visibility = View.VISIBLE
                mBind.ppRightNew.visibility = View.GONE
                return
            }

            "3" -> {
                mBind.ppRight.setBackgroundResource(R.mipmap.portrait_preset04)
                mBind.ppRight.visibility = View.VISIBLE
                mBind.ppRightNew.visibility = View.GONE
                return
            }

            "4" -> {
                mBind.ppRight.setBackgroundResource(R.mipmap.portrait_preset05)
                mBind.ppRight.visibility = View.VISIBLE
                mBind.ppRightNew.visibility = View.GONE
                return
            }

            "5" -> {
                mBind.ppRight.setBackgroundResource(R.mipmap.portrait_preset06)
                mBind.ppRight.visibility = View.VISIBLE
                mBind.ppRightNew.visibility = View.GONE
                return
            }

            "6" -> {
                mBind.ppRight.setBackgroundResource(R.mipmap.portrait_preset07)
                mBind.ppRight.visibility = View.VISIBLE
                mBind.ppRightNew.visibility = View.GONE
                return
            }

            "7" -> {
                mBind.ppRight.setBackgroundResource(R.mipmap.portrait_preset08)
                mBind.ppRight.visibility = View.VISIBLE
                mBind.ppRightNew.visibility = View.GONE
                return
            }

            "8" -> {
                mBind.ppRight.setBackgroundResource(R.mipmap.portrait_preset09)
                mBind.ppRight.visibility = View.VISIBLE
                mBind.ppRightNew.visibility = View.GONE
                return
            }

            "9" -> {
                mBind.ppRight.setBackgroundResource(R.mipmap.portrait_preset10)
                mBind.ppRight.visibility = View.VISIBLE
                mBind.ppRightNew.visibility = View.GONE
                return
            }

            "10" -> {
                mBind.ppRight.setBackgroundResource(R.mipmap.portrait_preset11)
                mBind.ppRight.visibility = View.VISIBLE
                mBind.ppRightNew.visibility = View.GONE
                return
            }

            "11" -> {
                mBind.ppRight.setBackgroundResource(R.mipmap.portrait_preset12)
                mBind.ppRight.visibility = View.VISIBLE
                mBind.ppRightNew.visibility = View.GONE
                return
            }

            else -> {
                // The custom image loads through Glide into ppRightNew only when the bean has an
                // icon path and the name_path flag is true. Otherwise ppRight is restored with
                // preset 01.
                val patriarchBean = PatriarchBean().n(RealmWriteAction(22))
                mBind.ppRight.visibility = View.GONE
                mBind.ppRightNew.visibility = View.VISIBLE
                var path: String? = null
                if (patriarchBean != null) {
                    path = patriarchBean.iconPath
                }
                if (path != null && PreferenceUtils2.getBoolean("name_path", false)) {
                    val mContext: Context = OSportApplication.getContext()
                    Glide.with(mContext).load(path).into(mBind.ppRightNew)
                } else {
                    mBind.ppRight.visibility = View.VISIBLE
                    mBind.ppRightNew.visibility = View.GONE
                    mBind.ppRight.setBackgroundResource(R.mipmap.portrait_preset01)
                }
            }
        }
    }

    //设置成哪天的数据
    fun setDate(date: Date) {
        // currDate must be assigned before refreshHome so that the presenter and isCurrentDate see
        // the new day. The pull-to-refresh state is cleared and the spinner stopped even when
        // there is no presenter yet.
        currDate = date
        mBind.dateView.setShortDayTime2(currDate)
        mBind.dateView.setIconText(DateUtils.dayOfMonth(currDate).toString())
        Logger.log("时间改变 切换数据源   $date")
        if (this::mPresenter.isInitialized) {
            Logger.log("初始化首页数据 setDate ")
            mPresenter.refreshHome(currDate)
        }
        isRefresh = false
        mBind.smartRefreshLayout.finishRefresh()
    }

    /**
     * Builds the permission list to check and shows the tip if anything is missing. When
     * disconnected, the list is cleared after the first block. When also no device name is stored,
     * it is cleared again, leaving only the single permission chosen below. When connected, the
     * list keeps the base, Bluetooth and location permissions plus DateUtils.extraPermissions.
     * Duplicate entries are simply checked twice.
     */
    fun requestPermissions() {
        val requests: MutableList<String> = AppContextProvider.basePermissions.toMutableList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { //前台服务
            requests.add(Manifest.permission.FOREGROUND_SERVICE)
        }
        requests.add(Manifest.permission.ANSWER_PHONE_CALLS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requests.add(Manifest.permission.BLUETOOTH_SCAN)
        }

        if (Build.BRAND == "samsung") {
            if (requests.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && requests.size == 1) {
                requests.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        if (!Boss.getInstance().isConnected()) {
            requests.clear()
        }
        // This runs after the first clear, so the scan, fine-location and Bluetooth entries are
        // checked even for a disconnected device that has a stored name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requests.add(Manifest.permission.BLUETOOTH_SCAN)
        }
        requests.add(Manifest.permission.ACCESS_FINE_LOCATION) //加入位置权限
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            requests.add(Manifest.permission.BLUETOOTH)
        } else {
            requests.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        if (!Boss.getInstance().isConnected() && Boss2.getInstance().getCurrentDevice().deviceName == "") {
            requests.clear()
        }

        if (Boss.getInstance().isConnected()) {
            requests.addAll(DateUtils.extraPermissions())
        } else {
            val sRequests = mutableListOf<String>()
            if (!DateUtils.storageGranted) {
                sRequests.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else if (!DateUtils.bluetoothGranted) {
                sRequests.add(Manifest.permission.BLUETOOTH)
            } else if (!DateUtils.bluetoothConnectGranted) {
                sRequests.add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            requests.addAll(sRequests)
        }
        // Stays true only if every listed permission is granted. Each permission is also recorded
        // as granted or ungranted through the BaseFragment helpers.
        var isAllComputer = true
        for (permission in requests) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_DENIED) {
                saveUngrantedPermission(permission)
                isAllComputer = false
            } else {
                saveGrantPermission(permission)
            }
        }
        val packageName: String = mActivity.getPackageName()
        val powerManager = mActivity.getSystemService(Context.POWER_SERVICE) as PowerManager
        var isIgnoreBatteryOptimizations =
            powerManager.isIgnoringBatteryOptimizations(packageName)
        // The secure setting lists the enabled listener components as one string. A null string
        // means none are enabled, and only a substring match on IntentExtras.notificationListener
        // counts.
        val enableNotificationListeners = Settings.Secure.getString(
            mActivity.contentResolver,
            "enabled_notification_listeners"
        )
        var isNotificationListeners = enableNotificationListeners != null &&
            enableNotificationListeners.contains(IntentExtras.notificationListener, false)

        // Without a connection, battery optimization and notification access are treated as
        // satisfied, so the tip depends only on the device check and the listed permissions.
        if (!Boss.getInstance().isConnected()) {
            isIgnoreBatteryOptimizations = true
            isNotificationListeners = true
        }
        // The global flag is only ever set to true here, never cleared.
        if (isNotificationListeners) {
            DateUtils.notificationListenerEnabled = true
        }
        Logger.log("permissionStateTip: 检测权限==${!isDeviceReady()}++${!isAllComputer}++${!isIgnoreBatteryOptimizations}++${!isNotificationListeners}")
        // The tip shows if any one of four checks fails: device readiness, listed permissions,
        // battery optimization exemption, or notification listener access.
        if (!isDeviceReady() || !isAllComputer || !isIgnoreBatteryOptimizations || !isNotificationListeners) showPermissionTip(
            true
        )
        else {
            showPermissionTip(false)
        }
    }

    /**
     * show permission tip
     */
    fun showPermissionTip(isShow: Boolean) {
        // toggleView is called first, then both views' visibility is set explicitly. The click
        // listeners are installed only when the tip is shown.
        DateUtils.urlConfig.getFlavor(OSportApplication.getContext())
        Logger.log("showPermissionStateTip: isShow = $isShow")
        UrlConfig.toggleView(mBind.topToastView, isShow)

        if (isShow) {
            mBind.dateView.mBind.permissionsDot.visibility = View.VISIBLE
            mBind.topToastView.visibility = View.VISIBLE
            mBind.dateView.mBind.permissionsDot.setOnClickListener(VallaTiaClickListener(this, 3))
            mBind.topToastView.setOnClickListener(VallaTiaClickListener(this, 4))
        } else {
            mBind.topToastView.visibility = View.GONE
            mBind.dateView.mBind.permissionsDot.visibility = View.GONE
        }
    }

    /**
     * Fills the header from the current device. For a bound device, connected shows the connect
     * icons and appends one type 100 card. For an unbound device, the name fields are cleared, and
     * tvBatteryLevel's visibility is left as it was.
     */
    fun updateConnectState(connected: Boolean) {
        Logger.log("setConnectState  $connected")
        val device = Boss2.getInstance().getCurrentDevice() //當前使用的
        if (device.isBound) {
            mBind.tvDevice.text = device.deviceName
            mBind.tvWatchName.text = device.deviceName
            mBind.tvBatteryLevel.visibility = View.VISIBLE
            mBind.tvWtoday.text = device.deviceName
            if (connected) {
                mBind.ivConnectState.setImageResource(R.mipmap.today_connect) //已連接
                mBind.ivWToday.setImageResource(R.mipmap.today_connect)
                mBind.imgKWatchBottom.setImageResource(R.mipmap.bt_connect)
                mBind.connectBottom.setImageResource(R.mipmap.today_connect)
                // Only the last card is checked, so repeated connect events add no second type 100
                // card. A new list from setDataList drops it until this runs again, while
                // updateTemp inserts before it so it stays last.
                val firstData = todoList.lastOrNull() //校驗最後一個 防止反復調用
                if (firstData == null || firstData.type != 100) { //最後一個不是  就添加
                    todoList.add(TodayData(100, true)) //添加 卡片
                    mAdapter?.notifyDataSetChanged()
                }
            } else { //斷開連接
                mBind.ivConnectState.setImageResource(R.mipmap.bt_disconnect)
                mBind.ivWToday.setImageResource(R.mipmap.bt_disconnect)
                mBind.imgKWatchBottom.setImageResource(R.mipmap.bt_disconnect)
                mBind.connectBottom.setImageResource(R.mipmap.today_disconnect)
            }
        } else {
            mBind.tvDevice.text = ""
            mBind.ivConnectState.setImageResource(R.mipmap.bt_disconnect) //未連接過設備
            mBind.ivWToday.setImageResource(R.mipmap.bt_disconnect)
            mBind.tvWtoday.text = ""
            mBind.connectBottom.setImageResource(R.mipmap.today_disconnect)
        }
    }

    /**
     * With isHide false, removes every card of the given type through the iterator, which avoids a
     * ConcurrentModificationException. The adapter is redrawn once per removed card. With isHide
     * true, nothing changes.
     */
    override fun removeCardType(type: Int, isHide: Boolean) {
        if (!isHide) {
            val itr = todoList.iterator()
            while (itr.hasNext()) {
                val it: TodayData = itr.next()
                if (it.type == type) {
                    itr.remove()
                    mAdapter?.notifyDataSetChanged()
                }
            }

        }


    }

    override fun setDataList(list: ArrayList<*>) {
        // Unchecked cast that keeps the presenter's list object itself, so later in-place updates
        // change that same list.
        todoList = list as ArrayList<TodayData>
        // Applies the list at once only while the RecyclerView reports it is not computing layout and
        // its scroll state is 0 (idle); otherwise ActionRunnable is posted to run on the view's
        // message queue.
        if (!mBind.recyclerView.isComputingLayout && mBind.recyclerView.scrollState == 0) {
            mAdapter?.setNewData(todoList)
        } else {
            mBind.recyclerView.post(ActionRunnable(this, 15))
        }
        // The adapter's date is updated even when setNewData was deferred to the posted runnable,
        // so both use the current day.
        if (mAdapter is VallaTiaAdapter) {
            val mBloodMonitorAdapter = mAdapter as? VallaTiaAdapter?
            if (mBloodMonitorAdapter != null) {
                mBloodMonitorAdapter.currDate = currDate //更新日期
            }
        } else {
            val mBloodMonitorAdapter = mAdapter as? TodayAdapter?
            if (mBloodMonitorAdapter != null) {
                mBloodMonitorAdapter.currDate = currDate //更新日期
            }
        }
    }

    /**
     * Does nothing before initInjector. It also gives Boss the shown day and re-runs the full
     * reload and the permission check.
     */
    override fun viewResume() {
        if (this::mPresenter.isInitialized) {
            updateConnectState(Boss.getInstance().isConnected())
            Boss.getInstance().setCurrentDate(currDate)
            updateBattery()

            mPresenter.refreshHome(currDate)
            requestPermissions()
        }
    }

    /**
     * Handles only request 1 with result 2. It reads SELECT_DATE in yyyy-MM-dd form, and a date
     * that fails to parse leaves the day unchanged. The local currDate is a string shadowing the
     * field, so the field has to be written through this.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.log("回调到fragment")
        if (1 == requestCode) {
            if (resultCode == 2) {
                val currDate = data!!.getStringExtra("SELECT_DATE")
                val date = DateUtils.parseDate(currDate, "yyyy-MM-dd")
                if (date != null) {
                    setDate(date)
                    this.currDate = date

                }
                Logger.log("接收到选择值 $currDate")
            }
        }
    }

    /**
     * Registers for events on every start and restarts the banner indicator's delayed task, which
     * onPause stops.
     */
    override fun onStart() {
        super.onStart()
        //eventbus注册
        registerEventBus(this)
        mBind.bannerIndicatorView.executeDelayedTask()

    }

    override fun onPause() {
        super.onPause()
        mBind.bannerIndicatorView.killDelayedTask()
    }

    /**
     * Runs on the main thread. Step and ECG events compare the day carried in the event, while
     * most other data events compare today's date, so live updates apply only while today is on
     * screen. isCurrentDate is false before initInjector, which keeps these branches from touching
     * an unset presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(messgage: EventMessage) {
        val messageType = messgage.messageType
        if (messageType == "BLUETOOTH_MESSAGE") {
            when (messgage.obj) {
                "CONNECTION_SUCCESS" -> {
                    Logger.log("连接成功  " + Boss2.getInstance().getCurrentDevice() + " ")
                    updateConnectState(true)
                }

                "CONNECTION_FAILED_RECONNECT", "CONNECTION_FAILED" -> updateConnectState(false)

                "CONNECTIONNTING" -> {
                    mBind.ivConnectState.setImageResource(R.mipmap.bt_disconnect)
                    mBind.ivWToday.setImageResource(R.mipmap.bt_disconnect)
                    mBind.tvDevice.text =
                        OSportApplication.getContext().getResources().getString(R.string.device_state_connecting)
                    mBind.imgKWatchBottom.setImageResource(R.mipmap.bt_disconnect)
                    mBind.tvWatchName.text =
                        OSportApplication.getContext().getResources().getString(R.string.device_state_connecting)
                    mBind.tvWtoday.text =
                        OSportApplication.getContext().getResources().getString(R.string.device_state_connecting)
                    mBind.connectBottom.setImageResource(R.mipmap.today_disconnect)
                }

            }
        } else if (messageType == "UPDATE_TYPE_BATTERY") { //电量改变
            updateBattery()
        } else if (messageType == "UPDATE_TYPE_STEP") { //步数改变
            // The event's obj must be a Date, otherwise the cast throws.
            if (isCurrentDate(messgage.obj as Date)) {
                Logger.log("updateStep  $currDate")
                mPresenter.updateStep(currDate)
            } else {
                Logger.log("數據不需要刷新   " + DateKeys.dayKey(currDate) + "   " + DateKeys.dayKey(Date()))
            }
        } else if (messageType == "UPDATE_TYPE_SPORT") {
            val obj = messgage.obj as Date
        } else if (messageType == "UPDATE_TYPE_HR") {
            if (isCurrentDate(Date())) {
                Logger.log("刷新心率")
                mPresenter.updateHeartRate(currDate)
            } else {
                Logger.log("不是实时数据存储")
            }
        } else if (messageType == "UPDATE_TYPE_TEMP") {
            if (isCurrentDate(Date())) {
                Logger.log("刷新體溫")
                mPresenter.updateTemp(currDate)
            } else {
                Logger.log("不是实时数据存储")
            }
        } else if (messageType == "UPDATE_TYPE_BO") {
            if (isCurrentDate(Date())) {
                Logger.log("刷新血氧")
                mPresenter.updateBo(currDate)
            } else {
                Logger.log("不是实时数据存储")
            }
        } else if (messageType == "UPDATE_TYPE_BP") {
            if (isCurrentDate(Date())) {
                Logger.log("刷新血压")
                mPresenter.updateBp(currDate)
            }
        } else if (messageType == "UPDATE_TYPE_SLEEP") {
            if (isCurrentDate(Date())) {
                Logger.log("刷新睡眠")
                val map = mPresenter.getSleepMap(currDate)
                map?.isEmpty()
            }
        } else if (messageType == "UPDATE_TYPE_ECG") {
            if (isCurrentDate(messgage.obj as Date)) {
                Logger.log("updateStep  $currDate")
                mPresenter.view?.updateEcg(HomePresenter.queryEcg(currDate))
            } else {
                Logger.log("數據不需要刷新   " + DateKeys.dayKey(currDate) + "   " + DateKeys.dayKey(Date()))
            }
        } else if (messageType == "authorize_complete" || messageType == "bluetooth_enabled_change") {
            // Both messages re-run the full permission check so the tip reflects the new state.
            requestPermissions() //校驗權限
        } else if (messageType == "event_change_menstrual_cycle") {
            Logger.log("不是实时数据存储==5")
            // Re-applying the same day reloads every card.
            setDate(currDate)
        } else if (messageType == "event_change_unit_format") {
            // Only the header text and the visible cards are redrawn, without a reload.
            mBind.dateView.setShortDayTime2(currDate)
            mAdapter?.notifyDataSetChanged()
        } else if (messageType == "UPDATE_TYPE_PRESSURE") {
            if (isCurrentDate(Date())) {
                Logger.log("刷新压力")
                mPresenter.updatePressure(currDate)
            } else {
                Logger.log("不是实时数据存储")
            }
        } else if (messageType == "update_type_weight") {
            if (isCurrentDate(Date())) {
                Logger.log("刷新重量")
                mPresenter.updateWeight(currDate)
            } else {
                Logger.log("不是实时数据存储")
            }
        } else if (messageType == "TIME_REFRESH_MESSAGE") {
            // Jumps the screen to the current moment and reloads it.
            setDate(Date())
        } else if (messageType == "update_type_bloodglucose") {
            if (isCurrentDate(Date())) {
                Logger.log("刷新血糖")
                mPresenter.updateBloodGlucose(currDate)
            } else {
                Logger.log("不是实时数据存储")
            }
        } else if (messageType == "update_type_body_composition") {
            if (isCurrentDate(Date())) {
                Logger.log("刷新身体数据")
                mPresenter.updateBodyComposition(currDate)
            } else {
                Logger.log("不是实时数据存储")
            }
        } else if (messageType == "update_type_pai") {
            if (isCurrentDate(Date())) {
                Logger.log("刷新PAI数据")
                mPresenter.view?.updatePai(HomePresenter.queryPai(currDate))
            } else {
                Logger.log("不是实时数据存储")
            }
        } else if (messageType == "update_type_hrv") {
            if (isCurrentDate(Date())) {
                Logger.log("刷新心率变异率HRV")
                mPresenter.updateHrv(currDate)
            } else {
                Logger.log("不是实时数据存储")
            }
        } else if (messageType == "update_type_emo_breath") {
            if (isCurrentDate(Date())) {
                Logger.log("刷新情绪呼吸数据")
                // Takes the first emotion and breathing record for the current device's MAC
                // address and day, and sends it to both the summary and detail updates. If there
                // are no records, it is null and both updates return.
                val presenter = mPresenter
                val model = HealthDataStore.queryEmoBreath(
                    Boss2.getInstance().getCurrentDevice().macAddress, currDate, false
                ).firstOrNull()
                presenter.view?.updateEmoBreathSummary(model)
                presenter.view?.updateBreathDetail(model)
            } else {
                Logger.log("不是实时数据存储")
            }
        } else if (messageType == "update_type_fatigue") {
            if (isCurrentDate(Date())) {
                Logger.log("刷新疲劳值数据")
                mPresenter.updateFatigue(currDate)
            } else {
                Logger.log("不是实时数据存储")
            }
        } else if (messageType == "children_main_message") {
            // The event's obj must be a PatriarchBean. The avatar is refreshed only when the bean
            // carries a name.
            val ENTITY = messgage.obj as PatriarchBean
            if (ENTITY.name != null) {
                mBind.ppRightName.text = ENTITY.name
                updateAvatar()
            }
            Logger.log("CHILDREN_MAIN_MESSAGE==  " + messgage.obj)
        }
    }

    /**
     * When connected, refreshes the battery. When disconnected and signed in, ends the refresh
     * spinner.
     */
    override fun onResume() {
        super.onResume()
        updateConnectState(Boss.getInstance().isConnected()) //初始化頂部狀態
        if (Boss.getInstance().isConnected()) {
            updateBattery()
        } else {
            if (WelcomeHelper.isSignedIn()) {
                isRefresh = false
                mBind.smartRefreshLayout.finishRefresh()
            }
        }
        val pointTime = DateUtils.pointerIntervalHours()
        val todayPointerTime = PreferenceUtils2.getInt("today_pointer_time", 0)
        val isSupport = PreferenceUtils2.getBoolean("POINTER_SUPPORT_NOT", false)
        // Both times are in seconds. The pointer shows once the time since today_pointer_time
        // exceeds pointerIntervalHours times 3600 and support is flagged. For example, with 24
        // hours and a stored 0, it always shows. This code never hides it again.
        if (TimeUtils.currentTimeMillis() / 1000 - todayPointerTime > pointTime * 3600 && isSupport) {
            mBind.imgPointer.visibility = View.VISIBLE
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the view makes the presenter's later view?. callbacks do nothing after detach.
        if (this::mPresenter.isInitialized) {
            mPresenter.view = null
        }
        unRegisterEventBus(this)
    }

    /**
     * True only when both dates have the same day key and the presenter exists. The time of day is
     * ignored.
     */
    fun isCurrentDate(date: Date): Boolean {
        return DateKeys.dayKey(date) == DateKeys.dayKey(currDate) && this::mPresenter.isInitialized
    }

    companion object {
        /**
         * With no connection and no stored device name, there is nothing to check, so it returns
         * true. Otherwise it needs a Bluetooth adapter that is switched on, and it returns false
         * when there is none.
         */
        fun isDeviceReady(): Boolean {
            val device = Boss2.getInstance().getCurrentDevice()
            if (!Boss.getInstance().isConnected() && device.deviceName == "") {
                return true
            }
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return false
            return bluetoothAdapter.isEnabled
        }
    }

    /** The day shown, under the name the listeners read. */
    val selectedDate: Date
        get() = currDate

    /** The presenter once initInjector has made it, else null. */
    val presenter: HomePresenter?
        get() = if (this::mPresenter.isInitialized) mPresenter else null

    /**
     * Throws if called before initInjector, unlike presenter, which returns null.
     */
    fun requirePresenter(): HomePresenter = mPresenter

    /** Set after the first pull-to-refresh: later ones are the user's (see VallaTiaEventHandler). */
    var pendingRefresh: Boolean
        get() = isRefresh
        set(value) {
            isRefresh = value
        }

    /** The permission tip's tap: opens the screen that asks for the app's permissions. */
    fun todayPermissionDialog() {
        startTo(PermissionActivity::class.java)
    }

    /** The card list's adapter and its cards, under the names the deferred refresh uses. */
    val adapter: BaseMultiItemQuickAdapter<TodayData, BaseViewHolder>?
        get() = mAdapter
    val items: ArrayList<TodayData>
        get() = todoList
}
