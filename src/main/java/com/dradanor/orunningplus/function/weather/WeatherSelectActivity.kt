/*
 * Shows the weather city list screen. initData creates a WeatherSelectPresenter bound to this view
 * and loads data, and initView sets up the toolbar, a location check, the RecyclerView with
 * NewWeatherAdapter, the search box and theme colors. An update_weather EventBus message writes
 * the sent weather to Realm, rereads every stored record and posts the rebuilt list back through
 * the presenter's view. onDestroy unregisters from EventBus and detaches the view, which stops
 * later events from updating the screen.
 */
package com.dradanor.orunningplus.function.weather

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWeatherSelectBinding
import com.dradanor.orunningplus.function.contact.SearchQueryListener
import com.dradanor.orunningplus.function.trajectory.TrajectoryTaskRunnable
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.RealmWriteAction
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.view.CustomProgressDialog
import data.RealmHolder
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.StringRes
import weather.SaveWeatherAction
import weather.WeatherCallback
import weather.WeatherRepository
import weather.WeatherSelectPresenter
import weather.WeatherSelectView

class WeatherSelectActivity :
    BaseActivity<ActivityWeatherSelectBinding>(), WeatherSelectView {

    override fun getLayoutId(): Int {
        return LayoutIds.activity_weather_select
    }

    override fun onClick(v: View) {

    }

    override fun initInfo() {

    }

    lateinit var mPresenter: WeatherSelectPresenter
    private val weatherList = ArrayList<NewWeatherDataModel>()

    private var isKoreanLocale = false

    /**
     * Stays empty unless the locale is ko_KR, in which case initView fills it from the bundled
     * JSON asset.
     */
    private var cityList: MutableList<Any> = java.util.ArrayList()

    override fun initData() {
        mPresenter = WeatherSelectPresenter()
        mPresenter.view = this
        try {
            // Failures are printed and swallowed, so the screen still opens with an empty list.
            mPresenter.loadData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    lateinit var weatherAdapter: NewWeatherAdapter
    lateinit var dialog: CustomProgressDialog

    override fun initView() {
        registerEventBus(this)
        initToolbar(getMBind().includeToolbar, getString(StringRes.settings_weather), true)
        try {
            // A location mode of off prompts the user, and a device without the setting is treated
            // the same way through the catch.
            if (android.provider.Settings.Secure.getInt(
                    contentResolver,
                    android.provider.Settings.Secure.LOCATION_MODE
                ) == android.provider.Settings.Secure.LOCATION_MODE_OFF
            ) {
                showLocationDialog()
            }
        } catch (e: android.provider.Settings.SettingNotFoundException) {
            e.printStackTrace()
            showLocationDialog()
        }
        dialog = CustomProgressDialog(this)
        getMBind().rvSelect.layoutManager = LinearLayoutManager(this)
        weatherAdapter = NewWeatherAdapter(LayoutIds.item_weather, weatherList)
            .apply {
                // progressDialog is lateinit in the adapter, so it is set right after
                // construction, before any row is bound.
                progressDialog = dialog
                openLoadAnimation(2)
            }
        getMBind().rvSelect.adapter = weatherAdapter
        // Delete and send taps come back to this activity through WeatherCallback, told apart by
        // the flags 0 and 1.
        weatherAdapter.onDeleteClick = WeatherCallback(this, DEFAULT_FLAG)
        weatherAdapter.onSendClick = WeatherCallback(this, 1)

        if (AppUtils2.getLocaleString() == "ko_KR") {
            isKoreanLocale = true
            val resJson = AppUtils.readAssetText(
                "citylistoutput.json"
            )
            cityList = AppUtils.parseJsonList(resJson).toMutableList()
        }

        getMBind().searchView.apply {
            onActionViewExpanded()
            clearFocus()
            setOnQueryTextListener(SearchQueryListener(this@WeatherSelectActivity, 3))
        }
        // Toolbar and background theming run only when the theme has a primary color.
        getThemeColor()?.primaryColor?.let {
            val mLockAnalysis = SettingsStore.lock
            val aBoolean = DateUtils.getThemeSetting().isEnabled
            val theme = getThemeColor()
            // A white theme with the setting enabled keeps the default toolbar colors
            if (!(theme?.themeStyle == "white" && aBoolean)) {
                val titleColor = getThemeColor()?.titleColor
                // An empty or null color falls back to white; any other value must be a string
                // Color.parseColor accepts, such as #RRGGBB, or it throws
                // IllegalArgumentException.
                getMBind().includeToolbar.tvTitle.setTextColor(
                    if (titleColor != "" && !TextUtils.isEmpty(titleColor)) Color.parseColor(titleColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
                val toolbarColor = getThemeColor()?.toolbarColor
                getMBind().includeToolbar.toolbarBg.setBackgroundColor(
                    if (toolbarColor != "" && !TextUtils.isEmpty(toolbarColor)) Color.parseColor(toolbarColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
            setBackgroundColorAndLogo(
                getMBind().weatherLayout, DrawableRes.bg_color_logo_2
            )
        }
        // With no theme at all, both checks compare null and pass, and the null icon color then
        // falls back to white, so the back icon is tinted white.
        if (getThemeColor()?.iconColor != "" && getThemeColor()?.themeStyle != "white") {
            val iconColor = getThemeColor()?.iconColor
            getMBind().includeToolbar.ivBack.setColorFilter(
                if (iconColor != "" && !TextUtils.isEmpty(iconColor)) Color.parseColor(iconColor)
                else ContextCompat.getColor(this, R.color.white)
            )
        }
    }

    private val statusTracker: WeatherRepository = WeatherRepository()

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        // initData may not have run, so the lateinit presenter is checked before its view is
        // cleared.
        if (::mPresenter.isInitialized) {
            mPresenter.view = null
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Only this key is handled, and other messages are ignored; its data must be a
        // NewWeatherDataModel or the cast throws.
        if (event.key == "update_weather") {
            LogUtils.log("Eventbus update weather")
            val weather = event.data as NewWeatherDataModel
            ConnHelper.logArrayList(
                "\u5f53\u524d\u53d1\u9001\u7684\u5929\u6c14\u6570\u636e\uff1a",
                weatherList
            )
            // Two separate blocking Realm writes run here, RealmWriteAction(17) first and then the
            // save of the received weather, each finishing before the next line runs.
            RealmHolder.db.writeBlocking(RealmWriteAction(17))

            RealmHolder.db.writeBlocking(SaveWeatherAction(weather, 2))
            if (dialog.isShowing) {
                dialog.dismiss()
            }

            val presenter = mPresenter
            // The list is rebuilt from every stored record rather than patched, so it reflects
            // both writes above.
            val list = WeatherSelectPresenter.buildWeatherList(
                RealmHolder.db.query(NewWeatherDataModel::class).find().toList()
            )
            val presenterView = presenter.view
            // A null view means the screen was destroyed, so no UI update is posted.
            if (presenterView != null) {
                val activity = presenterView as WeatherSelectActivity
                activity.runOnUiThread(TrajectoryTaskRunnable(24, list, activity))
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    /** The screen's weather repository, which the forecast callback gives the JSON to. */
    val repository: WeatherRepository
        get() = statusTracker
}
