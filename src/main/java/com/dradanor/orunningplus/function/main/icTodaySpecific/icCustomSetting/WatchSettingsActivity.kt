/*
 * Shows the settings list for the current watch or band. It tints the toolbar and row labels from
 * the theme, then shows or hides each row from the device type and from stored boolean flags. It
 * then attaches click handlers that open a detail screen only while a device is connected.
 * Visibility is decided in one long sequence in initView, so a later check can undo an earlier one
 * for the same row. onResume refreshes the new-firmware badge every time the screen comes back.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import appinfo.BundleIdUtils
import bus.EventDispatcher
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.g
import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R as AppR
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsWatchBinding
import com.dradanor.orunningplus.function.trajectory.TrajectoryTip
import com.dradanor.orunningplus.function.trajectory.TrajectoryTipCallback
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.DeviceManager2
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.utils.SpUtils
import constants.EventCode
import data.RealmHolder
import event.EventMessage
import kotlin.jvm.internal.Ref
import res.StringRes
import theme.ThemeViewHelper
import tooltip.HighlightGuide
import welcome.WelcomeHelper

class WatchSettingsActivity : BaseActivity<ActivitySettingsWatchBinding>() {
    /**
     * Set once at construction from DeviceManager, not from the DeviceManager2 current-device
     * model used elsewhere; initView compares it with the YC and online-help device types.
     */
    val deviceType: String

    /**
     * Runs when the activity object is constructed, before any lifecycle callback, so deviceType
     * is ready when initView reads it.
     */
    init {
        DeviceManager2.setFindDevice()
        deviceType = DeviceManager.getInstance().getDeviceType()
        SpUtils.getBoolean("firm_check_new_version", false)
    }

    override fun getLayoutId(): Int = LayoutIds.activity_settings_watch

    override fun initData() {
        // The current device's bleAddress is the only value bound to the $0 placeholder in the
        // query string; the cast is nullable, so a null result makes the safe call below do
        // nothing.
        val model = DeviceManager2.getDevicesManager().getCurrentDevice()
        val firmwareUpdateTime = g.h(
            arrayOf<Any?>(model.bleAddress),
            1,
            RealmHolder.db,
            FirmwareUpdateTimeModel::class,
            "bleAddress == \$0"
        ) as FirmwareUpdateTimeModel?
        firmwareUpdateTime?.updateTime
    }

    override fun initInfo() {

    }

    override fun initView() {
        initToolbar(
            mBind.includeToolbar,
            OSportApplication.getContext().resources.getString(StringRes.newTypeSetting_smartWatch),
            true
        )
        // A theme without a font colour skips all label tinting and the logo background below; the
        // icon tint further down is checked separately.
        val colorStr = getThemeColor()?.fontColor
        if (colorStr != null) {
            val useColor = SettingsStore.getInstance().useThemeColor()
            // The toolbar is recoloured unless the theme is "white" and theme colours are in use.
            // For example, white with useColor true skips this, and white with useColor false
            // recolours it.
            if (getThemeColor()?.themeName != "white" || !useColor) {
                val toolbarColor = getThemeColor()?.toolbarColor
                // A null or empty colour string falls back to white. Any other string goes to
                // Color.parseColor, which throws on a value it cannot parse, such as "red1".
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(if (toolbarColor != "" && !TextUtils.isEmpty(toolbarColor)) Color.parseColor(toolbarColor) else ContextCompat.getColor(this, R.color.white))
                val titleColor = getThemeColor()?.titleColor
                mBind.includeToolbar.tvTitle.setTextColor(if (titleColor != "" && !TextUtils.isEmpty(titleColor)) Color.parseColor(titleColor) else ContextCompat.getColor(this, R.color.white))
            }
            // Each labelled row gets the same font colour, one call per binding field.
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvFindDevice, this@WatchSettingsActivity)
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvMessagePush, this@WatchSettingsActivity)
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvAlarmClock, this@WatchSettingsActivity)
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvWorldClock, this@WatchSettingsActivity)
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvGoal, this@WatchSettingsActivity)
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvSportMode, this@WatchSettingsActivity)
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvSportPush, this@WatchSettingsActivity)
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvAbout, this@WatchSettingsActivity)
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvAgps, this@WatchSettingsActivity)
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvFeedback, this@WatchSettingsActivity)
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvWatchFace, this@WatchSettingsActivity)
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvContact, this@WatchSettingsActivity)
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvIce, this@WatchSettingsActivity)
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvRegionMap, this@WatchSettingsActivity)
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvRingMode, this@WatchSettingsActivity)
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvBusinessCard, this@WatchSettingsActivity)
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvPointer, this@WatchSettingsActivity)
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvBluetoothCall, this@WatchSettingsActivity)
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvScreenDuration, this@WatchSettingsActivity)
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvVibration, this@WatchSettingsActivity)
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvSmsQuickReply, this@WatchSettingsActivity)
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvWhatsAppReply, this@WatchSettingsActivity)
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvNfc, this@WatchSettingsActivity)
            ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, mBind.tvFeatureDesc, this@WatchSettingsActivity)
            // The rows the binding does not name (online help, heart rate, device preferences, raise to wake, 12-hour) too
            listOf(AppR.id.tv_fit_cloud, AppR.id.tv_heart_rate, AppR.id.tv_device_preferences, AppR.id.tv_gesture, AppR.id.tv_12_hour).forEach { ThemeViewHelper.applyTextColor(getThemeColor()?.fontColor, findViewById(it), this@WatchSettingsActivity) }
            // Only reached when a font colour exists, so themes without one keep the layout's logo
            // background.
            setBackgroundColorAndLogo(mBind.layoutLogo, DrawableRes.bg_color_logo_2)
        }
        // A null iconColor passes the first test (null != ""), and TextUtils.isEmpty then treats
        // it as empty, so the back icon is tinted white.
        if(getThemeColor()?.iconColor!=""&&getThemeColor()?.themeName!="white")
        {
            val iconColor = getThemeColor()?.iconColor
            mBind.includeToolbar.ivBack.setColorFilter( if (iconColor != "" && !TextUtils.isEmpty(iconColor)) Color.parseColor(iconColor) else ContextCompat.getColor(this, R.color.white))
        }
        // The AGPS row follows the stored flag, which defaults to hidden. The ring and YC checks
        // below can still hide it after this.
        if(SpUtils.getBoolean("device_support_agps",false)){
            mBind.llAgps.visibility=View.VISIBLE
        }else
        {
            mBind.llAgps.visibility=View.GONE
        }

        if( SpUtils.getBoolean("device_support_contact",false) )
        {
            mBind.llContact.visibility= View.VISIBLE
        }
        else
        {
            mBind.llContact.visibility=View.GONE
        }

        // The bundle id is read once here and compared again near the end to decide whether the
        // feature description row appears.
        val bundleId = BundleIdUtils.getBundleId(OSportApplication, AppUtils)
        if(bundleId.equals("com.timeproducts.limitsmart")){
            // setMargins takes pixels, so 15/10/15/15 are left/top/right/bottom in raw pixels, not
            // dp.
            mBind.cardSettings.radius=20F
            mBind.cardSettings.cardElevation=2F
            val linearLayoutParams:ViewGroup.MarginLayoutParams= mBind.cardSettings.layoutParams as (ViewGroup.MarginLayoutParams)
            linearLayoutParams.setMargins(15,10,15,15);
            mBind.cardSettings.layoutParams=linearLayoutParams
        }

    // Despite its name, this holds the current device model; its deviceType string selects the
    // per-type hiding below.
    val deviceName = DeviceManager2.getDevicesManager().getCurrentDevice()
        // Pointer devices lose sport mode, about, goal and message push. Later checks can show
        // some of these again, such as sport push at the sport_push_support line.
        if(deviceName.deviceType == "DEVICE_POINTER"){
            mBind.llSportMode.visibility = View.GONE
            mBind.llAbout.visibility = View.GONE
            mBind.llGoal.visibility = View.GONE
            mBind.llMessagePush.visibility = View.GONE
        }
        if(deviceName.deviceType == "DEVICE_MRD"){
            mBind.llSportMode.visibility = View.GONE
        }
        // Ring devices hide most watch-only rows. Find device stays only if is_ring_find is set,
        // and message push stays only while message_notify_close is false.
        if(SpUtils.getBoolean("device_ring",false)){
            if(!SpUtils.getBoolean("is_ring_find", false)){
                mBind.llFindDevice.visibility = View.GONE
            }
            if (SpUtils.getBoolean("message_notify_close", false)){
                mBind.llMessagePush.visibility = View.GONE
            }
            mBind.llFeedback.visibility = View.GONE
            mBind.llAbout.visibility = View.GONE
            mBind.llSportPush.visibility = View.GONE
            mBind.llContact.visibility = View.GONE
            mBind.llWatchFace.visibility = View.GONE
            mBind.llAgps.visibility = View.GONE
            mBind.llWorldClock.visibility = View.GONE
        }
        if(deviceName.deviceType == "DEVICE_ZH"){
            mBind.llGoal.visibility = View.GONE
        }
        // This runs after the ring block, so a ring with world_clock set still ends with the row
        // visible. The YC block below hides it again.
        if(SpUtils.getBoolean("world_clock",false)){
            mBind.llWorldClock.visibility = View.VISIBLE
        }
        // The ICE row is only ever shown here, never hidden, so without the flag it keeps the
        // layout's default visibility.
        if(SpUtils.getBoolean("watch_support_ice",false)){
            mBind.llIce.visibility = View.VISIBLE
        }
        mBind.llIce.setOnClickListener{
            startActivityIfConnected(WatchIceActivity::class.java)
        }

        // When region maps are supported, the row is shown. On the first visit only (offline_map
        // defaults to true), a highlight guide is built and the flag is then stored as false.
        if(SpUtils.getBoolean("is_region_map",false)){
            mBind.llRegionMap.visibility=View.VISIBLE
            if (SpUtils.getBoolean("offline_map",true)){
                // The empty holder is handed to TrajectoryTip before the guide exists; element is
                // filled two lines later so the cancel message can reach the guide.
                val tooltip4 = Ref.ObjectRef<HighlightGuide>()
                val guide = HighlightGuide(this@WatchSettingsActivity)
                val handler = guide.handler
                guide.cancelable = true
                guide.cancelMessage = handler.obtainMessage(68, TrajectoryTip(tooltip4, 1))
                guide.dismissMessage = handler.obtainMessage(64, TrajectoryTipCallback(1))
                tooltip4.element = guide
                val view = findViewById<LinearLayout>(LayoutIds.info_known)
                view?.findViewById<TextView>(ViewIds.iv_known)?.setOnClickListener {
                    LogUtils.log("EVENT_CHANGE_UNIT_FORMAT22")
                }
                // Storing false here makes the guide setup run at most once while the stored flag
                // stays false.
                SpUtils.put(false,"offline_map")
            }
        }
        mBind.llRegionMap.setOnClickListener {
            startActivityIfConnected(WatchRatingActivity::class.java)
        }


        // Uses the field taken from DeviceManager at construction, not the current-device model
        // used above. It hides the same set of rows as the ring block, including find device and
        // message push unconditionally.
        if(deviceType=="DEVICE_YC"){
            mBind.llFindDevice.visibility=View.GONE
            mBind.llMessagePush.visibility=View.GONE
            mBind.llFeedback.visibility=View.GONE
            mBind.llAbout.visibility=View.GONE
            mBind.llSportPush.visibility=View.GONE
            mBind.llContact.visibility=View.GONE
            mBind.llWatchFace.visibility=View.GONE
            mBind.llAgps.visibility=View.GONE
            mBind.llWorldClock.visibility=View.GONE
        }

        // 查找設備
        mBind.llFindDevice.setOnClickListener {
            // Unlike the other rows, this posts a device event without checking the connection
            // first.
            EventDispatcher.getDefault().post(EventMessage(EventCode.DEVICE, "FIND_DEVICE"))
        }
        mBind.llAlarmClock.setOnClickListener {
            startActivityIfConnected(WatchAlarmClockActivity::class.java)
        }
        mBind.llMessagePush.setOnClickListener {
                // message push
                startActivityIfConnected(WatchMessageActivity::class.java)
        }
        mBind.llFeedback.setOnClickListener {

                  //feedback

                  startActivityIfConnected(WatchFeedBackActivity::class.java)

        }
        mBind.llWorldClock.setOnClickListener {
            startActivityIfConnected(ZoneTimeActivity::class.java)
        }
        mBind.llAbout.setOnClickListener {
                //about
                startActivityIfConnected(WatchAboutActivity::class.java)
        }
        mBind.llGoal.setOnClickListener {
            //target set
            startActivityIfConnected(WatchGoalActivity::class.java)
        }
        // The ring-mode row is only ever made visible here; its handler is attached either way.
        val borderHiding= SpUtils.getBoolean("device_ring_off",false)
        if(borderHiding){
            mBind.llRingMode.visibility= View.VISIBLE
        }
        mBind.llRingMode.setOnClickListener {
                startActivityIfConnected(WatchRingModelActivity::class.java)
        }
        mBind.llSportMode.setOnClickListener {
              startActivityIfConnected(WatchSportSubModelActivity::class.java)
        }
        var showSportModel=   SpUtils.getBoolean("sport_push_support",false)

        // This runs after the pointer, ring and YC blocks and sets visibility both ways, so this
        // flag alone decides whether sport push shows. A ring with sport_push_support true ends
        // with the row visible.
        mBind.llSportPush.visibility = if(showSportModel)View.VISIBLE else View.GONE
        mBind.llSportPush.setOnClickListener {
                startActivityIfConnected(WatchSportActivity::class.java)
        }

        mBind.llAgps.setOnClickListener {
                startActivityIfConnected(WatchAgpsActivity::class.java)
        }

        //Emergency contact

        mBind.llContact.setOnClickListener {
               startActivityIfConnected(WatchContectActivity::class.java)
        }
        //sos value
        val canUSesSOS=SpUtils.getBoolean("sos_contact",false)
        if(canUSesSOS){
            mBind.tvContact.text = OSportApplication.getContext().resources.getString(StringRes.sync_sos_contact)
        }
        mBind.llPointer.setOnClickListener {
           startActivityIfConnected(SmartWatchSettingPoinTerActivity::class.java)
        }
        //business card
        mBind.llBusinessCard.setOnClickListener {
                   startActivityIfConnected(BusinessCardActivity::class.java)
        }
        if(SpUtils.getBoolean("business_card",false)){
            mBind.llBusinessCard.visibility=View.VISIBLE
        }
        // The pointer row shows for the pointer device type or when POINTER_SUPPORT_NOT is stored
        // true. Because it sets both states, it overrides the layout default.
        var showPointSet=  WelcomeHelper.isDeviceType("DEVICE_POINTER")||SpUtils.getBoolean("POINTER_SUPPORT_NOT",false)
        //指針
        mBind.llPointer.visibility= if(showPointSet) View.VISIBLE else View.GONE
        // 12h
       mBind.switch12Hour.isChecked=SpUtils.getBoolean("IS_12HOURFORMAT",false)
       // Every toggle is stored at once under IS_12HOURFORMAT; nothing else on this screen reads
       // it.
       mBind.switch12Hour.setOnCheckedChangeListener { buttonView, isChecked ->
           SpUtils.put(isChecked, "IS_12HOURFORMAT")
       }
        mBind.llBluetoothCall.setOnClickListener { startActivityIfConnected(WatchPhoneActivity::class.java) }
        mBind.llVibration.setOnClickListener { startActivityIfConnected(WatchVibActivity::class.java) }
       // The flag-driven VISIBLE here is replaced by the unconditional GONE near the end of
       // initView, which runs later.
       if(SpUtils.getBoolean("device_set_bluetooth_call",false)){//電話來電設置
               mBind.llBluetoothCall.visibility=View.VISIBLE
           }
        //控制屏幕時間顯示
        if (SpUtils.getBoolean("device_set_screen_duration_display", false)){
            mBind.llScreenDuration.visibility = View.VISIBLE
            mBind.llScreenDuration.setOnClickListener {startActivityIfConnected(WatchStringRunTimeActivity::class.java) }
        } else if (SpUtils.getBoolean("ring_set_screen_duration_display", false)){
            mBind.llScreenDuration.visibility = View.VISIBLE
            mBind.llScreenDuration.setOnClickListener {startActivityIfConnected(WatchRingRunTimeActivity::class.java) }
        }
        // Like bluetooth call, this VISIBLE is replaced by the later unconditional GONE. The flag
        // is still read again for the heart-rate check.
        if(SpUtils.getBoolean("device_set_vibration_mode_control",false)){//震動模式設置
            mBind.llVibration.visibility=View.VISIBLE
        }
        mBind.llSmsQuickReply.setOnClickListener {
            startActivityIfConnected(WatchQuickRActivity::class.java)
        }
        ///設置whatsapp

        mBind.llWhatsAppReply.setOnClickListener {
               startActivityIfConnected(WatchCallWatActivity::class.java)
        }
        // Quick-reply rows always have handlers, but only become visible when their flags are
        // stored true.
        if(SpUtils.getBoolean("sms_quick_reply",false)){
            mBind.llSmsQuickReply.visibility=View.VISIBLE
        }
        if(SpUtils.getBoolean("whats_app_reply",false)){
            mBind.llWhatsAppReply.visibility=View.VISIBLE
        }
        mBind.llFitCloud.setOnClickListener {
            startActivityIfConnected(WebViewOnlineActivity::class.java)
        }
        // Compared against the construction-time deviceType field, like the YC check.
        if(deviceType=="DEVICE_FITCLOUD"){
            mBind.llFitCloud.visibility=View.VISIBLE
        }

        // NFC visibility reflects the connection state only at setup; onResume does not re-check
        // it. The click handler still checks again when tapped.
        if (DeviceManager2.setFindDevice().isConnected()){
            mBind.llNfc.visibility = View.VISIBLE
        } else {
            mBind.llNfc.visibility = View.GONE
        }
        mBind.llNfc.setOnClickListener {
            startActivityIfConnected(WatchNfcActivity::class.java)
        }

        // The same bundle id as the card styling above is the only one that keeps the feature
        // description row.
        if(!bundleId.equals("com.timeproducts.limitsmart"))
        {
            mBind.llFeatureDesc.visibility=View.GONE
        }
        mBind.llFeatureDesc.setOnClickListener {
            startActivityIfConnected(FeatureDescActivity::class.java)

        }

        // These four rows are hidden after every earlier check, so no flag or device type above
        // can leave them visible.
        mBind.llBluetoothCall.visibility=View.GONE
        mBind.llVibration.visibility=View.GONE
        mBind.llAbout.visibility=View.GONE
        mBind.llFeedback.visibility=View.GONE
        // Ring or screenless-bracelet devices hide the watch-face row whatever was decided
        // earlier.
        if(SpUtils.getBoolean("device_ring",false)||SpUtils.getBoolean("device_screenless_bracelet",false)){
            mBind.llWatchFace.visibility=View.GONE
        }
        // Heart rate is hidden for ring or screenless devices unless vibration control is
        // supported. For example, a ring with the vibration flag false loses the row, and a ring
        // with it true keeps it.
        if((SpUtils.getBoolean("device_ring",false)||SpUtils.getBoolean("device_screenless_bracelet",false))&&!SpUtils.getBoolean("device_set_vibration_mode_control",false)){
            mBind.llHeartRate.visibility=View.GONE
        }
        mBind.llHeartRate.setOnClickListener {
            startActivityIfConnected(WatchHrStatishActivity::class.java)
        }
        // The rows of the watch's own settings: camera, device information, disconnect, reset, power
        // off; the sport modes, whose row 19 opens the watch's slots or the sports to push; the device
        // preferences (9) and raise to wake (13).
        val rows = mapOf(11 to AppR.id.rl_ic_settings_camera, 7 to AppR.id.rl_ic_settings_info, 8 to AppR.id.tv_disconn, 16 to AppR.id.rl_ic_settings_reset, 17 to AppR.id.rl_ic_settings_off, 19 to AppR.id.ll_sport_push, 9 to AppR.id.ll_device_preferences, 13 to AppR.id.ll_gesture)
        // Each id must exist in the current layout; findViewById returns null otherwise and the
        // call fails here. Each listener receives this activity and the row number paired with its
        // id.
        rows.forEach { (row, id) -> findViewById<View>(id).setOnClickListener(app.dispatch4.WatchSettingsClickListener(this, row)) }
    }

    override fun onClick(v: View) {


    }

    /**
     * 是否連接。
     */
    fun startActivityIfConnected(cls:Class<*>) {
        // Connection is checked at tap time, not when the row is built, so rows stay tappable
        // while disconnected and only show a toast.
        if( DeviceManager2.setFindDevice().isConnected() ){
            startActivity(Intent(this@WatchSettingsActivity,cls))
        }else{
            showToast(OSportApplication.getContext().resources.getString(StringRes.device_state_not_conn))
        }

    }

    /**
     * The badge is re-read on every resume, so a flag changed on another screen shows up when the
     * user returns here.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.log("输出onResume")
        // firm_check_new_version defaults to false, so the badge stays hidden until something
        // stores true.
        val switch= SpUtils.getBoolean("firm_check_new_version",false)
        if (switch){
            mBind.ivNewVersion.visibility=View.VISIBLE
        }else{
            mBind.ivNewVersion.visibility=View.GONE
        }

    }
}
