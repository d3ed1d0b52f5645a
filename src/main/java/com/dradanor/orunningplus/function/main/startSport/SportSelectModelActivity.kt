/*
 * Shows a searchable list of sport types, lets the user pick one and, when a device is connected,
 * tells that device's manager the chosen sport before opening the GPS sport screen. initView may
 * cut the built-in list to its first five entries and extend it from SportImageCache. filterSports
 * searches that same list object, so search results follow those changes. A tap reads the model
 * number from the adapter's current data, stores it in sportModel and calls startSportActivity.
 * initData registers a GNSS status listener when fine location permission is held, and onDestroy
 * unregisters it.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySportSelectModeBinding
import com.dradanor.orunningplus.manager.DeviceManager as DeviceTypeManager
import com.dradanor.orunningplus.manager.RingSportManager
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.manager.WatchDeviceManager
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SportImageCache
import com.dradanor.orunningplus.utils.DateUtils as ThemePreference
import com.dradanor.orunningplus.utils.AppUtils.getStringRes
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
import me.DeviceConfig
import java.util.Locale
import kotlin.jvm.internal.Ref

class SportSelectModelActivity : BaseActivity<ActivitySportSelectModeBinding>() {


    /**
     * Created in initView and null before that, so the click handler and filterSports reach it
     * only through safe calls.
     */
    private var adapter: SportSelectModelAdapter? = null

    /**
     * The item click handles only DEFAULT_MODE (0); with any other value a tap does nothing.
     */
    var sportMode = 0

    /**
     * 运动模式
     */

    var sportModel = 0
    /**
     * Set by the sport list's click (ActionRouter kind 2); select_gps carries it.
     */
    var selectGps = false

    /**
     * The first argument of each entry is the sport model number that startSportActivity sends on.
     * Models 1, 2, 4, 6 and 5 appear twice, first with true and then with false as the third
     * argument, which makes 28 entries in all. Labels are resolved through getStringRes when the
     * activity object is built.
     */
    private val sportItems = arrayListOf<SportItemBean>(
        SportItemBean(
            1,
            getStringRes(R.string.sport_type_walk),
            true,
            R.mipmap.sport_walking
        ),
        SportItemBean(
            2,
            getStringRes(R.string.sport_type_run),
            true,
            R.mipmap.sport_running
        ),
        SportItemBean(
            4,
            getStringRes(R.string.sport_type_hiking),
            true,
            R.mipmap.sport_hiking
        ),
        SportItemBean(
            6,
            getStringRes(R.string.sport_type_cycing) ,
            true,
            R.mipmap.sport_cycling
        ),
        SportItemBean(
            5,
            getStringRes(R.string.sport_type_cross_run),
            true,
            R.mipmap.sport_running
        ),
        SportItemBean(
            1,
            getStringRes(R.string.sport_type_walk),
            false,
            R.mipmap.sport_walking
        ),
        SportItemBean(
            2,
            getStringRes(R.string.sport_type_run),
            false,
            R.mipmap.sport_running
        ),
        SportItemBean(
            4,
            getStringRes(R.string.sport_type_hiking),
            false,
            R.mipmap.sport_hiking
        ),
        SportItemBean(
            6,
            getStringRes(R.string.sport_type_cycing) ,
            false,
            R.mipmap.sport_cycling
        ),
        SportItemBean(
            5,
            getStringRes(R.string.sport_type_cross_run),
            false,
            R.mipmap.sport_running
        ),
        SportItemBean(
            3,
            getStringRes(R.string.sport_type_runindoor) ,
            false,
            R.mipmap.sport_runindoor
        ),
        SportItemBean(
            14,
            getStringRes(R.string.sport_type_volleyball) ,
            false,
            R.mipmap.sport_volleyball
        ),
        SportItemBean(
            9,
            getStringRes(R.string.sport_type_baseball) ,
            false,
            R.mipmap.sport_baseball
        ),
        SportItemBean(
            10,
            getStringRes(R.string.sport_type_basketball) ,
            false,
            R.mipmap.sport_basketball
        ),
        SportItemBean(
            8,
            getStringRes(R.string.sport_type_badminton) ,
            false,
            R.mipmap.sport_badminton
        ),
        SportItemBean(
            11,
            getStringRes(R.string.sport_type_football) ,
            false,
            R.mipmap.sport_football
        ),
        SportItemBean(
            13,
            getStringRes(R.string.sport_type_tabletennis) ,
            false,
            R.mipmap.sport_tabletennis
        ),
        SportItemBean(
            16,
            getStringRes(R.string.sport_type_tennis) ,
            false,
            R.mipmap.sport_tennis_small
        ),
        SportItemBean(
            23,
            getStringRes(R.string.sport_type_cricket) ,
            false,
            R.mipmap.sport_history_cricket
        ),
        SportItemBean(
            21,
            getStringRes(R.string.sport_type_golf) ,
            false,
            R.mipmap.sport_golf_small
        ),
        SportItemBean(
            12,
            getStringRes(R.string.sport_type_skipping) ,
            false,
            R.mipmap.sport_skipping
        ),
        SportItemBean(
            15,
            getStringRes(R.string.sport_type_yoga) ,
            false,
            R.mipmap.sport_yoga
        ),
        SportItemBean(
            18,
            getStringRes(R.string.sport_type_elliptical) ,
            false,
            R.mipmap.sport_elliptical_small
        ),
        SportItemBean(
            28,
            getStringRes(R.string.sport_type_pilates) ,
            false,
            R.mipmap.sport_pilates_small
        ),
        SportItemBean(
            22,
            getStringRes(R.string.sport_type_gym) ,
            false,
            R.mipmap.sport_gym_small
        ),
        SportItemBean(
            29,
            getStringRes(R.string.sport_type_aerobic_exercises) ,
            false,
            R.mipmap.sport_aerobic_exercises_small
        ),
        SportItemBean(
            30,
            getStringRes(R.string.sport_type_boxing) ,
            false,
            R.mipmap.sport_boxing_small
        ),
        SportItemBean(
            31,
            getStringRes(R.string.sport_type_skating) ,
            false,
            R.mipmap.sport_skating_small
        )
    )

    override fun getLayoutId(): Int = R.layout.activity_sport_select_mode

    override fun initView() {

        initToolbar(
            mBind.includeToolbar,
            OSportApplication.getAppContext().resources.getString(R.string.home_sport_mode),
            true
        )

        // 主题颜色为空字符串时使用白色
        val themeColor = getThemeColor()
        // Toolbar colours are applied only when the theme has a primary text colour. They are
        // skipped when the theme type is "white" and light mode is on, so the layout's own colours
        // stay in that case.
        if (themeColor?.textPrimaryColor != null) {
            val isLightMode = ThemePreference.getInstance().isLightMode()
            if (getThemeColor()?.themeType != "white" || !isLightMode) {
                val toolbarBackground = getThemeColor()?.toolbarBackgroundColor
                // A non-empty colour string must be a format Color.parseColor accepts, such as
                // "#RRGGBB", or the call throws IllegalArgumentException.
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(
                    if (toolbarBackground != "" && !TextUtils.isEmpty(toolbarBackground)) Color.parseColor(toolbarBackground)
                    else ContextCompat.getColor(this, com.just.agentweb.R.color.white)
                )
                val toolbarText = getThemeColor()?.toolbarTextColor
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (toolbarText != "" && !TextUtils.isEmpty(toolbarText)) Color.parseColor(toolbarText)
                    else ContextCompat.getColor(this, com.just.agentweb.R.color.white)
                )
            }
        }
        // The back icon, title and subtitle are recoloured whenever the theme has an icon colour
        // and its type is not "white", whatever the light mode setting.
        if (getThemeColor()?.iconColor != null) {
            if (getThemeColor()?.themeType != "white") {
                val iconColor = getThemeColor()?.iconColor
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (iconColor != "" && !TextUtils.isEmpty(iconColor)) Color.parseColor(iconColor)
                    else ContextCompat.getColor(this, com.just.agentweb.R.color.white)
                )
                val primaryText = getThemeColor()?.textPrimaryColor
                mBind.tvTitle.setTextColor(
                    if (primaryText != "" && !TextUtils.isEmpty(primaryText)) Color.parseColor(primaryText)
                    else ContextCompat.getColor(this, com.just.agentweb.R.color.white)
                )
                val secondaryText = getThemeColor()?.textSecondaryColor
                mBind.tvSubtitle.setTextColor(
                    if (secondaryText != "" && !TextUtils.isEmpty(secondaryText)) Color.parseColor(secondaryText)
                    else ContextCompat.getColor(this, com.just.agentweb.R.color.white)
                )
            }
        }
        // Any non-null theme type, including "white", gets the logo background.
        if (getThemeColor()?.themeType != null) {
            setBackgroundColorAndLogo(mBind.backgroundLayout, R.drawable.bg_color_logo_2)
        }

        // mList is the same object as sportItems, not a copy. The truncation and additions below
        // therefore also change the list that filterSports searches later.
        val mList = sportItems

        LogUtils.innerD("imageData==${SportImageCache.sportImageData}")
        val imageData = SportImageCache.sportImageData
        if (imageData != null) {
            // With cached image data, the 28 built-in entries shrink to the five at indices 0 to 4
            // (the ones with true), and cached sports are appended after them.
            if (mList.size > 5) {
                mList.subList(5, mList.size).clear()
            }
            imageData.abstractImages?.let {
                // Each key is turned into a model number with toInt, so a non-numeric key throws
                // NumberFormatException. A key is added only when sportNameMap holds a non-null
                // name for it. The entry then gets false and the cached value as its image, in the
                // map's iteration order.
                for ((k, v) in it) {
                    LogUtils.innerD("imageData==$k  $v")
                    val map = SportImageCache.sportNameMap
                    if (map != null && map.containsKey(k)) {
                        LogUtils.innerD("运动类型名：${map[k]}")
                        map[k]?.let { name ->
                            mList.add(SportItemBean(k.toInt(), name, false, v))
                        }
                    }
                }
            }
        }
        // Expands the search field so it is visible at once, then drops focus so the screen does
        // not open with the field focused.
        mBind.searchView.onActionViewExpanded()
        mBind.searchView.clearFocus()
        mBind.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting does nothing extra, because filtering already runs on every text change.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Every change, including clearing the text, rebuilds the list. Returning false leaves
            // the SearchView's default handling in place.
            override fun onQueryTextChange(newText: String?): Boolean {
                filterSports(newText)
                return false
            }

        })
        val layoutId = R.layout.item_sport_select_mode
        adapter = SportSelectModelAdapter(layoutId, mList)
        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mBind.recyclerView.adapter = adapter
        // i is a position in the adapter's current data. Reading the model from adapter data
        // rather than sportItems keeps the tapped row and its model matched after a search.
        adapter?.setOnItemClickListener { _, _, i ->
            when (sportMode) {
                DEFAULT_MODE -> {
                    // A missing item gives model 0.
                    sportModel = adapter?.data?.get(i)?.model ?: 0
                    startSportActivity()
                }
            }

        }
    }

    /**
     * 展示gps弱提示弹窗
     */
    fun showGpsWeakTipsDialog() {
        // The holder lets the listener, built before the dialog is shown, reach the dialog;
        // element is set below before any button can be clicked.
        val dialogRef = Ref.ObjectRef<CommonDialog>()
        val dialog = getDialog(
            getString(R.string.reminder),
            getString(R.string.sport_gps_alerts_when_start_tip))
        dialogRef.element = dialog
        dialog.setOnClickBottomListener(
            SportSelectDialogListener(
                dialogRef,
                this
            )
        )
        dialogRef.element.show(supportFragmentManager, "showGpsWeakTips")
    }

    /**
     * Nested rather than inner, so it takes the activity explicitly and keeps it referenced for as
     * long as the dialog's listener lives.
     */
    class SportSelectDialogListener(
        private val dialogRef: Ref.ObjectRef<CommonDialog>,
        @SuppressLint("StaticFieldLeak") private val activity: SportSelectModelActivity
    ) :
        OnClickBottomListener {
        override fun onCancelClick() {
            dialogRef.element?.dismiss()
        }

        override fun onOkClick() {
            dialogRef.element?.dismiss()
            // Opens GpsSportActivity with none of the extras that startSportActivity adds.
            activity.startActivity(Intent(activity, GpsSportActivity::class.java))
        }

    }

    override fun onClick(v: View) {
    }

    /**
     * 跳转运动页面
     */
    fun startSportActivity() {
        // Defaults to GpsSportActivity and switches to GpsSportActivityHms when DeviceConfig
        // enables HMS.
        var goIntent = Intent(this, GpsSportActivity::class.java)
        //推华为，跳转华为地图
        if (DeviceConfig.getInstance().isEnableHms) {
            goIntent = Intent(this, GpsSportActivityHms::class.java)
        }

        // Model 100 is sent as 2. The rewrite stays in sportModel, so the device managers and
        // startSport below also receive 2.
        if (sportModel == 100) {
            sportModel = 2
        }
        // "select" is always "DEVICE_YC" and "result" is always false, whichever device type is
        // connected.
        goIntent.putExtra("model", sportModel)
        goIntent.putExtra("select_gps", selectGps)
        goIntent.putExtra("select", "DEVICE_YC")
        goIntent.putExtra("result", false)
        // With no connected device, nothing is sent and no screen opens; the user only sees a
        // toast.
        if (ServiceLocator.getUserManager().isConnected()){
            val deviceEquipment = DeviceTypeManager.getInstance().getDeviceType()
            // Only these three type strings get a device-specific call. Any other type still
            // reaches startSport and opens the sport screen.
            when (deviceEquipment) {
                "DEVICE_CRP" -> {
                    ServiceLocator.getHealthManager().setSportMode(sportModel)
                }
                "DEVICE_YC" -> {
                    WatchDeviceManager.instance.setMessageTypeCode(sportModel)
                }
                "DEVICE_CRP_RING" -> {
                    RingSportManager.instance.setSportMode(sportModel)
                }
            }
            // Runs after the device manager has the model and before the sport screen opens.
            ServiceLocator.getUserManager().startSport(0, sportModel)
            startActivity(goIntent)
        }else{
            val connText =
                OSportApplication.getAppContext().resources.getString(R.string.device_state_not_conn)
            showToast(connText)
        }

    }

    /**
     * Created at most once and stays null when permission is missing, so onDestroy then has
     * nothing to unregister.
     */
    private var gnssStatusCallback: SatelliteSignalListener? = null

    private var locationManager: LocationManager? = null
    override fun initData() {
        // The safe cast yields null if the service is not a LocationManager. Registration is then
        // skipped by the safe call in initGnessStatus.
        val mLocationManager =
            getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        locationManager = mLocationManager
        LogUtils.innerD("SportSelectModelActivity initData $locationManager")
        // registerGnssStatusCallback needs fine location permission, so without it no listener is
        // created or registered.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Reuses an existing listener if initData runs again.
            if (gnssStatusCallback == null) {
                gnssStatusCallback =
                    SatelliteSignalListener(this, 0)
            }
            initGnessStatus(gnssStatusCallback)
        }
    }

    /**
     * 初始化gpsStatus
     */
    private fun initGnessStatus(
        mListener: SatelliteSignalListener?
    ) {
        val locationManager = locationManager
        // A null listener or null LocationManager means no registration happens.
        mListener?.let {
            LogUtils.innerD("SportSelectModelActivity initGnessStatus $it")
            locationManager?.registerGnssStatusCallback(
                it
            )
        }

    }

    /**
     * Both buttons of this reminder only dismiss it.
     */
    override fun showLocationDialog() {
        val title = OSportApplication.getAppContext().resources.getString(R.string.reminder)
        val content = OSportApplication.getAppContext().resources.getString(R.string.sport_transfer_tip)
        val dialog = getDialog(title, content)
        dialog.setOnClickBottomListener(ModelSelectDialogListener(this, dialog))
        dialog.show(supportFragmentManager, "showLocationDialog2")
    }

    /**
     * Receives the dialog directly because the dialog already exists when this listener is
     * constructed.
     */
    class ModelSelectDialogListener(
        @SuppressLint("StaticFieldLeak") private val activity: SportSelectModelActivity,
        private val baseDialog: CommonDialog
    ) :
        OnClickBottomListener {
        override fun onCancelClick() {
            baseDialog.dismiss()
        }

        override fun onOkClick() {
            baseDialog.dismiss()
        }

    }


    override fun initInfo() {
    }


    companion object {
        /**
         * sportMode must hold this value for a tap on a list item to start a sport.
         */
        const val DEFAULT_MODE: Int = 0

        /** Java's call form of startSportActivity. */
        @JvmStatic
        fun startSportActivity(activity: SportSelectModelActivity) {
            // Forwards to the instance method, so it has the same connection check and extras.
            activity.startSportActivity()
        }

        @SuppressLint("NotifyDataSetChanged")
        private fun SportSelectModelActivity.filterSports(s2: String?) {
            val s1 = s2.toString().lowercase(Locale.ROOT)
            val filteredlist = ArrayList<SportItemBean>()
            for (item in this.sportItems) {
                val sportsName = item.name
                if (
                    sportsName.lowercase(Locale.ROOT).contains(
                        s1,
                        false
                    )
                ) {
                    filteredlist.add(item)
                }
            }
            // Replaces the adapter's data with the filtered list, reattaches the adapter and
            // forces a full redraw.
            adapter?.setNewData(filteredlist)
            mBind.recyclerView.adapter = adapter
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.innerD("SportSelectModelActivity unregisterGnssStatusCallback $gnssStatusCallback")
        // Unregisters only a listener that initData created, using the LocationManager stored at
        // that time.
        gnssStatusCallback?.let { locationManager?.unregisterGnssStatusCallback(it) }
    }


}
