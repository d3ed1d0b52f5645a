/*
 * Shows one day's body temperature readings. initView takes the day from the intent, wires the
 * date switcher and the list, and tints the toolbar, date switcher and stat labels from the theme.
 * initData creates the presenter, attaches this activity as its view and asks it to load
 * currentDate. The presenter answers through showTemps, which refills the list shared with the
 * adapter, and through showTempStats. onDestroy detaches the view again.
 */
package com.dradanor.orunningplus.function.details.tempDeatails

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.just.agentweb.R
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTempDetailsBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.view.them.ThemeTextView
import de.hdodenhof.circleimageview.CircleImageView
import presenter.BloodOxygenPresenter
import res.StringRes
import tempdetails.DateSwitchCallback
import tempdetails.TempDetailsDateListener
import java.util.ArrayList
import java.util.Date

class TempDetailsActivity : BaseActivity<ActivityTempDetailsBinding>(), DateSwitchCallback {

    lateinit var presenter: BloodOxygenPresenter
    private lateinit var adapter: TempAdapter
    /**
     * Starts as the current time; initView replaces it with the TodayDate extra and falls back to
     * the current time when that extra is absent.
     */
    var currentDate: Date = Date()
    /**
     * This same list instance is given to the adapter, so showTemps edits it in place and only has
     * to notify the adapter.
     */
    private val dataList = ArrayList<TempModel>()
    private val isNight = DateUtils.getInstance().isNightTime()
    private val isBlackTheme = PreferenceUtils2.getBoolean("IS_NIGHT", false)
    private val tempList = ArrayList<TempModel>()
    override fun getLayoutId(): Int = LayoutIds.activity_temp_details

    override fun initData() {
        presenter = BloodOxygenPresenter(3)
        presenter.view = this
        presenter.loadData(currentDate)
    }

    override fun initInfo() {
    }

    override fun initView() {

        currentDate = Date(intent.getLongExtra("TodayDate", Date().time))
        mBind.dateSwitchView.setDayTime(currentDate)

        Logger.log(" currDate  $currentDate")

        initToolbar(mBind.includeToolbar, getString(StringRes.body_temperature), true)
        mBind.rvTemp.setLayoutManager(LinearLayoutManager(this))
        adapter = TempAdapter(LayoutIds.item_temp, dataList)
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT)
        mBind.rvTemp.setAdapter(adapter)

        // The listener receives this activity as its DateSwitchCallback.
        mBind.dateSwitchView.setListener(TempDetailsDateListener(this))

        setBackgroundColorAndLogo(mBind.backgroundLayout, DrawableRes.bg_color_logo_2)

        // All text coloring in this block happens only when the theme's toolbar color is non-null.
        // Labels here use ColorUtils.parseColorOrWhite, while the toolbar uses inline checks that
        // also fall back to white.
        if (getThemeColor()?.getToolbarColor() != null) {
            // This local shadows the isNight field and uses isNightMode rather than isNightTime.
            val isNight = DateUtils.getInstance().isNightMode()
            // Title and toolbar background are skipped only for the "white" theme in night mode.
            // Example: the "white" theme by day, or any other theme at night, is still tinted.
            if (getThemeColor()?.getThemeName() != "white" || !isNight) {

                val titleColor = getThemeColor()?.getTitleColor()
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (titleColor != "" && !TextUtils.isEmpty(titleColor)) Color.parseColor(titleColor) else Color.WHITE
                )
                val toolbarColor = getThemeColor()?.getToolbarColor()
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(
                    if (toolbarColor != "" && !TextUtils.isEmpty(toolbarColor)) Color.parseColor(toolbarColor) else Color.WHITE
                )
            }
            mBind.dateSwitchView.findViewById<ThemeTextView>(ViewIds.tv_date_switch_today)
                .setTextColor(
                    ColorUtils.parseColorOrWhite(getThemeColor()?.getTitleColor())
                )
            mBind.dateSwitchView.findViewById<ThemeTextView>(ViewIds.tv_date_switch_time)
                .setTextColor(
                    ColorUtils.parseColorOrWhite(getThemeColor()?.getTitleColor())
                )

            mBind.tvMinUnit.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.getPrimaryTextColor()))
            mBind.tvMinTime.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.getSecondaryTextColor()))
            mBind.tvMinTemp.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.getPrimaryTextColor()))
            mBind.tvMaxUnit.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.getPrimaryTextColor()))
            mBind.tvMaxTemp.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.getPrimaryTextColor()))
            mBind.tvMaxTime.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.getSecondaryTextColor()))
            mBind.tvMaxLabel.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.getSecondaryTextColor()))
            mBind.tvAvgTemp.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.getPrimaryTextColor()))
            mBind.tvAvgLabel.setTextColor(ColorUtils.parseColorOrWhite(getThemeColor()?.getSecondaryTextColor()))
        }

        // A null icon color also passes this check, and the expressions below then fall back to
        // white. Under the "white" theme the back and date arrows keep their default tint.
        if (getThemeColor()?.getIconColor() != "") {
            if (getThemeColor()?.getThemeName() != "white") {
                val backIconColor = getThemeColor()?.getIconColor()
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (backIconColor != "" && !TextUtils.isEmpty(backIconColor)) Color.parseColor(backIconColor) else Color.WHITE
                )
                val previousIconColor = getThemeColor()?.getIconColor()
                mBind.dateSwitchView.findViewById<CircleImageView>(ViewIds.img_date_previous)
                    .setColorFilter(
                        if (previousIconColor != "" && !TextUtils.isEmpty(previousIconColor)) Color.parseColor(previousIconColor) else Color.WHITE
                    )
                val nextIconColor = getThemeColor()?.getIconColor()
                mBind.dateSwitchView.findViewById<CircleImageView>(ViewIds.img_date_next).setColorFilter(
                    if (nextIconColor != "" && !TextUtils.isEmpty(nextIconColor)) Color.parseColor(nextIconColor) else Color.WHITE
                )

            }
        }

    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check keeps onDestroy from throwing
        // UninitializedPropertyAccessException if the activity is destroyed before initData
        // assigns presenter. Clearing view drops the presenter's reference to this activity.
        if (::presenter.isInitialized) {
            presenter.view = null
        }
    }

    /**
     * The values arrive already formatted as strings. The two times may be null and are passed to
     * setText as they are.
     */
    override fun showTempStats(
        maxTemp: String,
        maxTime: String?,
        minTemp: String,
        minTime: String?,
        avgTemp: String
    ) {
        mBind.tvMaxTemp.setText(maxTemp)
        mBind.tvMaxTime.setText(maxTime)
        mBind.tvMinTemp.setText(minTemp)
        mBind.tvMinTime.setText(minTime)
        mBind.tvAvgTemp.setText(avgTemp)
    }

    /** The day's readings, one row each. */
    override fun showTemps(temps: List<TempModel>) {
        // Clearing first replaces the previous day's rows instead of appending to them;
        // notifyDataSetChanged then rebinds every row through TempAdapter.convert.
        dataList.clear()
        dataList.addAll(temps)
        adapter.notifyDataSetChanged()
    }

    /** The presenter under the name the date listener reaches it by. */
    val mPresenter: BloodOxygenPresenter
        get() = presenter
}
