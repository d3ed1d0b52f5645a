/*
 * Shows the detail page for one sport type: a title for the model passed in the currModel extra,
 * the distance for that model in kilometres or miles, type buttons, a device-connection bar and
 * themed colours. It also starts a GPS sport. updateDistanceDisplay reads SportModel rows from
 * Realm only while cachedTotalDistance is still zero, and reuses the stored values on later calls
 * such as a unit-change event. startGpsSport tells the connected watch or ring to start the same
 * model, reports the status and opens GpsSportActivity. Event bus registration in initView is
 * undone in onDestroy.
 */
package com.dradanor.orunningplus.function.main.ixbeBex

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityStartSportLimitBinding
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.JSyncWatchManager
import com.dradanor.orunningplus.manager.RingSportManager
import com.dradanor.orunningplus.manager.WatchDeviceManager
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SpUtils
import data.RealmHolder
import org.greenrobot.eventbus.Subscribe
import event.EventMessage
import app.ixbebex.listeners.IxbeBexTypeClickListener
import app.ixbebex.listeners.PermissionRequestClickListener
import org.greenrobot.eventbus.ThreadMode
import res.StringRes

class LimitStartSportTypeActivity :
    BaseActivity<ActivityStartSportLimitBinding>() {

    /**
     * Model being shown, read from the intent in initView. Values 0 to 4 pick the run, walk,
     * cycling, hiking and cross run titles, and 100 is turned into 2 when a sport starts.
     */
    private var currModel: Int = 0
    /**
     * Distance of the last deviceType 1 record for the model; this is the value actually
     * displayed.
     */
    private var totalDistance = 0.0
    /**
     * Sum of distances over all records of the model except sportMode 2. It is not displayed; it
     * only gates the Realm queries and zeroes the shown distance while it stays 0.
     */
    private var cachedTotalDistance = 0.0
    /**
     * CURR_UNIT 0 uses index 0 and any other value uses index 1.
     */
    private val unitLabels: Array<String> = arrayOf(
        OSportApplication.helper.getString(StringRes.kmdistanceunit),
        OSportApplication.helper.getString(StringRes.imdistanceunit)
    )

    /**
     * Read once when the activity is built; together with isNight it decides below whether themed
     * text colours are applied.
     */
    private val isBlackTheme = DateUtils.getInstance().isBlackTheme()
    private val isNight = SpUtils.getBoolean("IS_NIGHT", false)

    /**
     * Asks for fine location through a dialog. PermissionRequestClickListener receives the
     * activity, the permission array and the dialog, and the dialog is shown under the tag
     * showLocationDialog2.
     */
    fun showLocationPermissionDialog() {
        var permissions = arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION)
        val dialog = getDialog(
            OSportApplication.helper.getString(StringRes.use_location),
            OSportApplication.helper.resources.getString(StringRes.location_tip)
        )
        dialog.setOnClickBottomListener_2(PermissionRequestClickListener(this, permissions, dialog))
        dialog.show(supportFragmentManager, "showLocationDialog2")
    }

    companion object {
        /**
         * Used when the launching intent has no currModel extra, which gives the run title.
         */
        val defaultModel = 0
    }

    override fun getLayoutId() = LayoutIds.activity_start_sport_limit

    override fun initData() {
    }

    override fun initInfo() {
    }

    /**
     * Sets the toolbar title from currModel; any unlisted value, including 100, keeps the run
     * title. It then shows the distance in the chosen unit.
     */
    fun updateDistanceDisplay() {
        var typeText = ResourceUtils.getStringRes(StringRes.sport_type_run)
        if (currModel == 1) {
            typeText = ResourceUtils.getStringRes(StringRes.sport_type_walk)
        } else if (currModel == 2) {
            typeText = ResourceUtils.getStringRes(StringRes.sport_type_cycing)
        } else if (currModel == 3) {
            typeText = ResourceUtils.getStringRes(StringRes.sport_type_hiking)
        } else if (currModel == 4) {
            typeText = ResourceUtils.getStringRes(StringRes.sport_type_cross_run)
        }
        initToolbar(mBind.includeToolbar, typeText, true)
        // Queries run only while the cached sum is zero. Once counted records carry distance,
        // later calls only reformat stored values; if every counted distance is zero, the queries
        // repeat on each call.
        if (cachedTotalDistance == 0.0) {
            val totalList = RealmHolder.db.query(
                SportModel::class, "model == $0 AND deviceType == $1", currModel, 1
            ).find().toMutableList()
            // last() follows query result order. With no match, the previous totalDistance is
            // kept.
            if (totalList.isNotEmpty()) {
                totalDistance = totalList.last().distance.toDouble()
            }
            val weightList = RealmHolder.db.query(
                SportModel::class, "model == $0", currModel
            ).find()
            val distanceList: ArrayList<SportModel> = weightList.toMutableList() as ArrayList<SportModel>
            for (row in distanceList) {
                // entries of mode 2 add no distance
                if (row.sportMode == 2) {
                    continue
                }
                cachedTotalDistance+=row.distance
            }
        }
        // With no counted distance, nothing is shown: totalDistance is forced to 0 even if a
        // deviceType 1 record gave a value.
        if (cachedTotalDistance == 0.0) {
            totalDistance = 0.0
        }
        // CURR_UNIT 0 shows kilometres; any other value converts.
        val unit = SpUtils.getInt("CURR_UNIT", 0)
        if (unit == 0) {
            mBind.limitSports.text =
                ColorUtils.formatFloat(totalDistance.toFloat(), "00.00")
            mBind.limitSi.text = unitLabels[0].toString()
        } else {
            // kilometres to miles
            val impDistance = totalDistance * 0.6213712f
            // For example, 10.0 km gives 10.0 × 0.6213712 ≈ 6.2137, formatted with the pattern
            // 00.00 beside the miles label.
            mBind.limitSports.text =
                ColorUtils.formatFloat(impDistance.toFloat(), "00.00")
            mBind.limitSi.text = unitLabels[1].toString()
        }
    }

    override fun initView() {
        // Read before updateDistanceDisplay so the title and the queries use the requested model.
        currModel = intent.getIntExtra("currModel", defaultModel)
        registerEventBus(this)
        // Type buttons pass indexes 0 to 3 to IxbeBexTypeClickListener.
        mBind.runningView.setOnClickListener(IxbeBexTypeClickListener(this, 0))
        mBind.walkView.setOnClickListener(IxbeBexTypeClickListener(this, 1))
        mBind.ridingView.setOnClickListener(IxbeBexTypeClickListener(this, 2))
        mBind.indoorView.setOnClickListener(IxbeBexTypeClickListener(this, 3))
        updateDistanceDisplay()
        // A null theme also passes this check, since null differs from the empty string, and then
        // falls back to a white background.
        if (getThemeColor()?.backColor != "") {
            val backColor = getThemeColor()?.backColor
            mBind.starSlimtll.setBackgroundColor(
                if (backColor != "" && !TextUtils.isEmpty(backColor)
                ) Color.parseColor(backColor) else ContextCompat.getColor(this, R.color.white)
            )
            val backGroundColorLists = getBackGroundColorLists()
            // A two-entry background colour list puts the logo on the indoor image, and also on
            // the run image unless currModel is 100. Otherwise the theme name decides which image
            // gets it.
            if (backGroundColorLists != null && backGroundColorLists.size == 2) {
                if (currModel != 100){
                    setBackgroundColorAndLogo(mBind.runSportImg, DrawableRes.bg_color_logo_2)
                }
                setBackgroundColorAndLogo(mBind.indoorsSportImg, DrawableRes.bg_color_logo_2)
            } else {
                if (getThemeColor()?.themeName == "babyblue") {
                    setBackgroundColorAndLogo(mBind.runSportImg, DrawableRes.bg_color_logo_2)
                } else if (getThemeColor()?.themeName == "black") {
                    // The black theme shows the dark map image; only the one package name checked
                    // here also gets the logo on it.
                    mBind.runSportImg.setImageResource(DrawableRes2.map_black)
                    if (packageName == "com.example.partnerapp") {
                        setBackgroundColorAndLogo(mBind.runSportImg, DrawableRes.bg_color_logo_2)
                    }
                } else {
                    // In any other theme, white or non-black themes put the logo on the indoor
                    // image, and the rest put it on the run image.
                    if (getThemeColor()?.themeName == "white" || !isBlackTheme) {
                        setBackgroundColorAndLogo(mBind.indoorsSportImg, DrawableRes.bg_color_logo_2)
                    } else {
                        setBackgroundColorAndLogo(
                            mBind.runSportImg,
                            DrawableRes.bg_color_logo_2
                        )
                    }
                }
            }
        }

        // Themed text colours apply only in black theme or when the IS_NIGHT preference is set,
        // and only with a non-empty global text colour.
        if (getThemeColor()?.globalTextColor != "" &&
            (isBlackTheme || isNight)
        ) {
            mBind.limitSports.setTextColor(
                ColorUtils.parseColorOrWhite(getThemeColor()?.globalTextColor)
            )
            mBind.limitSi.setTextColor(
                ColorUtils.parseColorOrWhite(getThemeColor()?.grayTextColor)
            )
            mBind.limitEr.setTextColor(
                ColorUtils.parseColorOrWhite(getThemeColor()?.globalTextColor)
            )
            mBind.ridingView.setTextColor(
                ColorUtils.parseColorOrWhite(getThemeColor()?.grayTextColor)
            )
        }
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Only event_change_unit is handled. It re-renders the distance; with a nonzero cached sum
        // this skips the queries and just applies the new unit.
        if (event.code == "event_change_unit") {
            updateDistanceDisplay()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the bar follows the connection state when the screen comes
        // back.
        if (DeviceManager.getInstance().isConnect) {
            //已连接时不显示
            mBind.mNestrictBar.visibility = View.GONE
        } else {
            mBind.mNestrictBar.visibility = View.VISIBLE
        }

    }

    fun startGpsSport() {
        val intent2 = Intent(this, GpsSportActivity::class.java)
        // Turns model 100 into 2 before starting. The field itself changes, so later use in this
        // activity sees 2.
        if (currModel == 100) {
            currModel = 2
        }
        intent2.putExtra("model", currModel)
        // The connection type picks which device manager starts the exercise. Any other type
        // starts nothing on a device, but the status upload and the GpsSportActivity launch still
        // happen.
        when(DeviceManager.getInstance().getCurrConnectType()){
            "DEVICE_YC" -> {
                WatchDeviceManager.getInstance().startExercies(currModel)
            }
            "DEVICE_CRP" -> {
                JSyncWatchManager.getInstance().startExercies(currModel)
            }
            "DEVICE_CRP_RING" -> {
                RingSportManager.getInstance().startExercies(currModel)
            }
        }
        DeviceManager.getInstance().uploadSportAppStatus(0, currModel)
        startActivity(intent2)
    }
}
