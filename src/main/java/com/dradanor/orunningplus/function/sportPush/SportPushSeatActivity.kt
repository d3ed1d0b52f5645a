/*
 * Shows the ordered sport slots of a watch whose deviceType is "DEVICE_OPLAYER" and fetches the
 * sport-push catalogue for it. initView styles the toolbar from the theme and sets up the list.
 * When both configured URLs pass validation, it also requests the catalogue unless the database
 * already holds rows for the same request URL. onResume sends a Bluetooth command and shows a
 * loading dialog with an 18-second timeout. The reply arrives as the "sport_push_info"
 * EventMessage on the main thread; its handler rebuilds seatList and seatIdList, refreshes the
 * adapter and cancels the timeout, and onDestroy removes the timeout and the EventBus registration
 * made in initData.
 */
package com.dradanor.orunningplus.function.sportPush

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import beans.SportPushBean
import bluetooth.BluetoothCommandSender
import com.just.agentweb.R
import com.dradanor.db.model.SportPushModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.SportSeatBean
import com.dradanor.orunningplus.databinding.ActivitySportPushSeatBinding
import com.dradanor.orunningplus.function.main.ActionRunnable
import com.dradanor.orunningplus.function.main.startSport.ActionRouter
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.TrackSyncManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.utils.SportImageCache
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.CustomProgressDialog
import data.RealmHolder
import database.DialInfoDefaults
import event.EventMessage
import io.realm.kotlin.ext.query
import network.HttpRequestFactory
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes
import variant.AppVariants

class SportPushSeatActivity : BaseActivity<ActivitySportPushSeatBinding>() {

    companion object {
        const val DEFAULT_SEAT_INDEX = 0
    }

    var adapter: SportPushSeatAdapter? = null
    /**
     * Read once when the activity is constructed; every deviceType check below uses this snapshot.
     */
    val deviceInfo = DeviceManager.userManager.getDeviceInfoSync()
    /**
     * The same list instance is passed to the adapter and later to setNewData; it is cleared and
     * refilled on each "sport_push_info" event.
     */
    val seatList = ArrayList<SportSeatBean>()
    /**
     * Gets one id for each slot backed by an entry in sportIds, including 9999 for a raw zero;
     * padding slots past the end of sportIds add nothing here.
     */
    val seatIdList = ArrayList<Int>()
    var progressDialog: CustomProgressDialog? = null
    val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Posted in onResume and removed either when the device reply arrives or in onDestroy.
     */
    val timeoutTask: ActionRunnable = ActionRunnable(this, 2)
    var commonDialog: CommonDialog? = null

    override fun getLayoutId(): Int {
        return LayoutIds.activity_sport_push_seat
    }

    override fun initData() {
        registerEventBus(this)
    }

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.sports_push), true)

        getThemeColor()?.mainColor?.let {
            val isDarkMode = SettingsStore.getInstance().isDarkMode()
            // Title and toolbar colours are skipped only when the theme is "white" and dark mode
            // is on.
            if (getThemeColor()?.themeName != "white" || !isDarkMode) {
                val titleColor = getThemeColor()?.titleColor
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (titleColor != "" && !TextUtils.isEmpty(titleColor)) {
                        Color.parseColor(titleColor)
                    } else {
                        AppUtils.getColorCompat(R.color.white)
                    }
                )
                val toolbarColor = getThemeColor()?.toolbarColor
                mBind.includeToolbar.toolbar.setBackgroundColor(
                    if (toolbarColor != "" && !TextUtils.isEmpty(toolbarColor)) {
                        Color.parseColor(toolbarColor)
                    } else {
                        AppUtils.getColorCompat(R.color.white)
                    }
                )
            }
        }
        // A null backIconColor also passes this check and then falls back to white below.
        if (getThemeColor()?.backIconColor != "") {
            if (getThemeColor()?.themeName != "white") {
                val backIconColor = getThemeColor()?.backIconColor
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (backIconColor != "" && !TextUtils.isEmpty(backIconColor)) {
                        Color.parseColor(backIconColor)
                    } else {
                        AppUtils.getColorCompat(R.color.white)
                    }
                )
            }
        }

        // This runs after the theme styling, so for this variant white title and icon on a black
        // toolbar always win.
        if (AppVariants.isAppVariant(OSportApplication.helper, DateUtils.colorUtils, "com.dradanor.crivitwatch")) {
            mBind.includeToolbar.ivBack.setColorFilter(AppUtils.getColorCompat(R.color.white));
            mBind.includeToolbar.tvTitle.setTextColor(AppUtils.getColorCompat(R.color.white))
            mBind.includeToolbar.toolbar.setBackgroundColor(AppUtils.getColorCompat(R.color.black))
        }
        // The background logo is applied only when the theme has a name.
        if (getThemeColor()?.themeName != null) {
            setBackgroundColorAndLogo(mBind.layoutRoot, DrawableRes.bg_color_logo_2)
        }

        //初始化加载框
        progressDialog = CustomProgressDialog(this)

        commonDialog = getDialog(
            OSportApplication.helper.appContext.resources.getString(StringRes.reminder),
            OSportApplication.helper.appContext.resources.getString(StringRes.delete_sport_push_tip)
        ).setNegtiveText(OSportApplication.helper.appContext.resources.getString(StringRes.button_cancel))
            .setPositiveText(OSportApplication.helper.appContext.resources.getString(StringRes.ok))

        //平台型手表添加运动项模式
        if (deviceInfo.deviceType == "DEVICE_OPLAYER") {
            adapter = SportPushSeatAdapter(LayoutIds.item_sport_push_seat, seatList)
            adapter?.sportIcons = SportImageCache.sportIcons
            mBind.rvSportPushSeat.setLayoutManager(GridLayoutManager(this, 1))
            adapter?.openLoadAnimation(1)
            adapter?.setOnItemChildClickListener(ActionRouter(this, 5))
            mBind.rvSportPushSeat.setAdapter(adapter)
            // With no item animator, setNewData refreshes rows without change animations.
            mBind.rvSportPushSeat.setItemAnimator(null)

            val url = DateUtils.getConfigValue("otav2_url")
            var urlZulun = DateUtils.getConfigValue("getSportModeURL_url")
            urlZulun = urlZulun.ifEmpty { "" }

            // Returning here leaves the list set up but sends no catalogue request. The request
            // itself uses SportImageCache.sportPushUrl, so these two config values only gate it.
            if (urlZulun.isEmpty() || !HttpRequestFactory.isValidUrl(urlZulun) || !AppUtils2.isAppServerUrl(urlZulun) || url.isEmpty() || !HttpRequestFactory.isValidUrl(url)) return

            Logger.d("获取语言代码  " + ColorUtils.getLocaleString())

            //获取手表表盘的尺寸
            val zdDialInfoModel: ZdDialInfoModel = RealmHolder.db.query<ZdDialInfoModel>().first().find()
                ?: DialInfoDefaults.create(RealmHolder.db)
            val watchFaceWidth: Int = zdDialInfoModel.dialWidth
            val watchFaceHeight: Int = zdDialInfoModel.dialHeight
            val watchFaceType: Int = zdDialInfoModel.screenType
            val platform = deviceInfo.platform

            val baseUrl = SportImageCache.sportPushUrl
            // A base URL without "?" gets "?" and one that already has a query gets "&". For
            // example, width 240, height 280 and type 1 append
            // "watchFaceWidth=240&watchFaceHeight=280&watchFaceType=1&platform=" plus the platform
            // value.
            val separator = if (baseUrl.contains("?", false)) "&" else "?"
            val baseUrlWithParams = "$baseUrl$separator" +
                "watchFaceWidth=${watchFaceWidth}&" +
                "watchFaceHeight=$watchFaceHeight&" +
                "watchFaceType=$watchFaceType&" +
                "platform=$platform"

            // Validity is checked on the base URL, not on the URL with parameters.
            if (HttpRequestFactory.isValidUrl(SportImageCache.sportPushUrl)) {
                //查询获取本地运动项的数据。如果有就不获取
                val dbData = RealmHolder.db.query<SportPushModel>(
                    "isZdSport == \$0 and requestBinUrl =\$1", true, baseUrlWithParams
                ).find()
                Logger.e("本地是否有数据：" + dbData.isNotEmpty())

                // The parameters make baseUrlWithParams non-empty, so in practice only the cache
                // check decides.
                if (dbData.isEmpty() && baseUrlWithParams.isNotEmpty()) {
                    var requestBuilder = HttpRequestFactory.newRequestBuilder(baseUrlWithParams, true, false)
                    var okHttpClient = OkHttpClient()
                    // enqueue runs the call asynchronously, so SportPushRequestCallback is not
                    // invoked on the main thread; it receives the same URL used as the cache key.
                    okHttpClient.newCall(requestBuilder.build()).enqueue(SportPushRequestCallback(baseUrlWithParams))
                }
            }
        }
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is dismissed only while it is still showing; the timeout callback is always removed.
        if (progressDialog != null && progressDialog!!.isShowing) {
            //隐藏Loading对话框
            progressDialog?.dismiss()
        }
        // Without this, the posted timeout could still run after the activity is destroyed.
        mHandler.removeCallbacks(timeoutTask)
        unregisterEventBus(this)
    }

    /**
     * MAIN thread mode keeps the list and dialog updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        val eventKey = event.key
        if (eventKey.equals("sport_push_info")) {
            val data: SportPushBean = event.data as SportPushBean

            seatList.clear()
            seatIdList.clear()

            // Runs sportCount times and pads missing ids with 9999. For example, sportCount 3 and
            // sportIds [0, 5] give seat ids 9999, 5, 9999 and a seatIdList of [9999, 5].
            for (i in 0 until data.sportCount) {
                val bean = if (i < data.sportIds.size) {
                    val rawValue = data.sportIds[i]
                    // 设备返回0时记为9999
                    val id = if (rawValue.toInt() == 0) 9999 else (rawValue.toInt() and 0xFF)
                    seatIdList.add(id)
                    SportSeatBean(id, "", "", "")
                } else {
                    SportSeatBean(9999)
                }
                Logger.d("运动排序：添加 $bean")
                seatList.add(bean)
            }
            Logger.d("运动排序：$seatList")
            // Passes the same instance the adapter already holds, so this mainly triggers a full
            // refresh.
            adapter?.setNewData(seatList)
            Logger.d("SportPushSeatActivity 返回SPORT_PUSH_INFO：$data")

            // Both the dialog and the pending timeout are cleared once the reply arrives.
            if (progressDialog != null) {
                //隐藏Loading对话框
                progressDialog?.dismiss()
                mHandler.removeCallbacks(timeoutTask)
            }
        } else if (eventKey.equals("sport_push_delete")) {
            val data = event.data as Boolean
            // This handler does not change seatList; on success it only re-binds the current
            // contents.
            if (data) {
                adapter?.setNewData(seatList)
                Logger.d("运动排序：$seatList")
            } else {
                Logger.e("运动删除失败！！！")
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (deviceInfo.deviceType == "DEVICE_OPLAYER") {
            // This request runs on every resume for this device type only. The loading dialog
            // below is shown for this device type only.
            val command: ByteArray = BluetoothCommandSender
                .getInstance().buildCommand(2, 0xa4.toByte())
            TrackSyncManager.getInstance().sendDataBlock(command)
        }

        // progressDialog is created in initView, so the null check only guards against onResume
        // running before initView.
        if (progressDialog != null && deviceInfo.deviceType == "DEVICE_OPLAYER") {
            //显示Loading对话框
            progressDialog?.show()
            // If no "sport_push_info" reply arrives within 18000 ms, timeoutTask runs; a reply
            // removes it first. Each resume posts it again.
            mHandler.postDelayed(timeoutTask, 18000)
        }
    }

}
