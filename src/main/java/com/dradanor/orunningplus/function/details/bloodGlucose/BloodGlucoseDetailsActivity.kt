/*
 * Shows one day's blood glucose readings in a list, with optional theme colours applied to the
 * toolbar, date selector and summary labels. initData takes the day from the "TodayDate" extra and
 * starts loadBloodGlucose. That method queries HealthDataStore on the IO dispatcher and passes the
 * result to the adapter on the main thread. Picking another date in the date selector calls
 * loadBloodGlucose again through DateChangeListener. The activity is its own coroutine scope, so
 * onDestroy cancels any load still running.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.just.agentweb.R
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBloodGlucoseDetailsBinding
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.view.them.ThemeTextView
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import res.StringRes
import java.util.Date

/**
 * 血糖详情页
 */
class BloodGlucoseDetailsActivity : BaseActivity<ActivityBloodGlucoseDetailsBinding>(),
    CoroutineScope by MainScope() {
    private val lastData = SettingsStore.lock
    private val masterSlave = DateUtils.getSettings().getMasterSlave()
    val isAutomatic = PreferenceUtils2.getBoolean("IS_NIGHT", false)
    /**
     * Assigned in initView. loadBloodGlucose reads it when its query returns, so it must be set by
     * then or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var bloodGlucoseAdapter: BloodGlucoseAdapter
    /**
     * Starts as an empty list, which the adapter is created with. Each load replaces it with the
     * query result from the IO thread.
     */
    var glucoseList: MutableList<BloodGlucoseModel>? = arrayListOf()
    val setBubbleList = arrayListOf<Any>()

    override fun getLayoutId(): Int =
        LayoutIds.activity_blood_glucose_details

    override fun initData() {
        // The extra is a time in milliseconds. When it is absent, the current time is used, so the
        // page opens on today.
        val day = Date(intent.getLongExtra("TodayDate", Date().time))
        loadBloodGlucose(day)

    }

    /** Loads the records of the given day off the main thread and shows them. */
    fun loadBloodGlucose(date: Date) {
        // MainScope runs this on the main dispatcher. withContext moves only the query to IO, and
        // the adapter update resumes on the main thread.
        launch {
            withContext(Dispatchers.IO) {
                glucoseList = HealthDataStore.getBloodGlucoseList(date)
            }
            bloodGlucoseAdapter.setNewData(glucoseList)
        }
    }

    override fun initInfo() {

    }

    override fun initView() {
        initToolbar(
            mBind.includeToolbar,
            getString(StringRes.blood_glucose),
            true
        )
        // All colouring in this block depends on a non-null toolbar colour; without one, the
        // layout's own colours stay.
        if (getThemeColor()?.getToolbarColor() != null) {
            val night = DateUtils.getSettings().isNight()
            val themeColor: DataColorModel? = getThemeColor()
            // With the "white" theme at night, the title and toolbar background keep their layout
            // colours, but the background, logo and text colours below are still applied.
            if (themeColor?.getThemeName() == "white" && night) {
            } else {
                val titleColor = getThemeColor()?.getTextColor()
                mBind.includeToolbar.tvTitle.setTextColor(
                    if (titleColor != "" && !TextUtils.isEmpty(titleColor)) {
                        Color.parseColor(titleColor)
                    } else {
                        Color.WHITE
                    }
                )
                val toolbarColor = getThemeColor()?.getToolbarColor()
                mBind.includeToolbar.viewToolbarBg.setBackgroundColor(
                    if (toolbarColor != "" && !TextUtils.isEmpty(toolbarColor)) {
                        Color.parseColor(toolbarColor)
                    } else {
                        Color.WHITE
                    }
                )
            }
            // Applied for every theme inside this block, including white at night.
            setBackgroundColorAndLogo(mBind.clRoot, DrawableRes.bg_color_logo_2)

            // The same text colour goes to the date labels, the min/avg/max titles and values, and
            // the units, through ColorUtils.parseColor rather than Color.parseColor.
            mBind.dateSelectView.findViewById<ThemeTextView>(ViewIds.tv_date_switch_today).setTextColor(
                ColorUtils.parseColor(getThemeColor()?.getTextColor())
            )
            mBind.dateSelectView.findViewById<ThemeTextView>(ViewIds.tv_date_switch_time).setTextColor(
                ColorUtils.parseColor(getThemeColor()?.getTextColor())
            )
            mBind.tvAvgTitle.setTextColor(
                ColorUtils.parseColor(getThemeColor()?.getTextColor())
            )
            mBind.tvMinTitle.setTextColor(
                ColorUtils.parseColor(getThemeColor()?.getTextColor())
            )
            mBind.tvMaxValue.setTextColor(
                ColorUtils.parseColor(getThemeColor()?.getTextColor())
            )
            mBind.tvAvgValue.setTextColor(
                ColorUtils.parseColor(getThemeColor()?.getTextColor())
            )
            mBind.tvMinValue.setTextColor(
                ColorUtils.parseColor(getThemeColor()?.getTextColor())
            )
            mBind.tvMinUnit.setTextColor(
                ColorUtils.parseColor(getThemeColor()?.getTextColor())
            )
            mBind.tvMaxUnit.setTextColor(
                ColorUtils.parseColor(getThemeColor()?.getTextColor())
            )
            mBind.tvMaxTitle.setTextColor(
                ColorUtils.parseColor(getThemeColor()?.getTextColor())
            )
            mBind.tvAvgUnit.setTextColor(
                ColorUtils.parseColor(getThemeColor()?.getTextColor())
            )
        }
        // Only an empty string is excluded. A null icon colour passes and is turned into white
        // below. If getThemeColor() is null, the theme name is null, which is not "white", so the
        // back and date arrows are tinted white.
        if (getThemeColor()?.getIconColor() != "") {
            val themeColor: DataColorModel? = getThemeColor()
            // The white theme keeps the icons' own colours.
            if (themeColor?.getThemeName() != "white") {

                val backColor = getThemeColor()?.getIconColor()
                mBind.includeToolbar.ivBack.setColorFilter(
                    if (backColor != "" && !TextUtils.isEmpty(backColor)) {
                        Color.parseColor(backColor)
                    } else {
                        Color.WHITE
                    }
                )

                val previousColor = getThemeColor()?.getIconColor()
                mBind.dateSelectView.findViewById<CircleImageView>(ViewIds.img_date_previous)
                    .setColorFilter(
                        if (previousColor != "" && !TextUtils.isEmpty(previousColor)) {
                            Color.parseColor(previousColor)
                        } else {
                            Color.WHITE
                        }
                    )
                val nextColor = getThemeColor()?.getIconColor()
                mBind.dateSelectView.findViewById<CircleImageView>(ViewIds.img_date_next)
                    .setColorFilter(
                        if (nextColor != "" && !TextUtils.isEmpty(nextColor)) {
                            Color.parseColor(nextColor)
                        } else {
                            Color.WHITE
                        }
                    )

            }
        }

        // Connects the date selector so that each chosen date reloads the list for that day.
        mBind.dateSelectView.setListener(DateChangeListener(this))
        mBind.rvBloodGlucose.layoutManager = LinearLayoutManager(this)
        // The adapter starts with the current glucoseList, and later loads replace its data
        // through setNewData.
        bloodGlucoseAdapter = BloodGlucoseAdapter(LayoutIds.item_temp, glucoseList!!)
        bloodGlucoseAdapter.openLoadAnimation(4)
        mBind.rvBloodGlucose.adapter = bloodGlucoseAdapter

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope so that no pending load updates the adapter after the activity is
        // destroyed.
        cancel()
    }

    override fun onClick(v: View) {

    }
}
