/*
 * Builds a shareable plan card from the user's avatar and name, a plan text chosen by the saved
 * weekly goal, the days since training started, and distance, duration and calorie totals of
 * sports recorded since the training start. initView drives it in order: theme colors, header
 * fields, then the background grid, the data-color grid and the totals. Picking a preset tile
 * repaints the card, and the toolbar icon opens a photo picker whose bitmap becomes the card
 * background. Selected rows are kept in fields so each grid's click can clear the old row before
 * marking the new one.
 */
package com.dradanor.orunningplus.function.plan.share

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.just.agentweb.R
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.ItemSelectBean
import com.dradanor.orunningplus.databinding.ActivityPlanShareBinding
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateFormats
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils

import permission.PermissionRequester

import app.share.PlanSharePermissionListener

import res.StringRes

import userinfo.UserInfoRepository

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class PlanShareActivity : BaseActivity<ActivityPlanShareBinding>() {
    /**
     * Row 0 of the background grid is the album tile, so the starting value 1 highlights the first
     * preset image.
     */
    private var selectedBgIndex: Int = 1
    /**
     * Running sums filled by initViewData; they start at zero and only grow, so they assume
     * initViewData runs once per activity.
     */
    private var totalDuration: Int = 0
    private var totalDistance: Float = 0f
    private var totalCalories: Float = 0f


    private val userInfo: UserInfoModel = UserInfoRepository.getUserInfo()
    private var planContent: String = OSportApplication.helper.getString(StringRes.plan_beginner_content)
    /**
     * 1 means miles in initViewData; any other value is shown as kilometres.
     */
    private val unitType: Int = SpUtils.getInt("CURR_UNIT", 0)
    private var dataColorIndex = 0

    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires. A null uri from a cancelled pick does nothing.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
            uri?.let {
                // 处理用户选择的图片URI
                Glide.with(this)
                    .asBitmap()
                    .load(it)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // onLoadCleared is empty, so the drawable keeps the bitmap it was
                            // given.
                            getMBind().layoutShare.background = BitmapDrawable(resources, resource)
                        }
                    })
            }
        }

    // Below Android 13 the storage permission is requested first, otherwise the photo picker opens directly
    fun openImagePicker() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            PermissionRequester.with(this)
                .permission(mutableListOf("android.permission.READ_EXTERNAL_STORAGE"))
                .request(PlanSharePermissionListener(this))
        } else {
            val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            imagePickerLauncher.launch(request)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_plan_share
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    override fun initView() {
        this.initToolbar(
            getMBind().includeToolbar,
            OSportApplication.helper.getString(StringRes.today_str_share),
            true
        )
        // 初始化设置
        getMBind().tvUserName.setTextColor(Color.WHITE)
        getMBind().tvPlanContent.setTextColor(Color.WHITE)
        getMBind().tvPlanDays.setTextColor(Color.WHITE)
        getMBind().tvPlanDaysLabel.setTextColor(Color.WHITE)
        getMBind().tvDistanceUnit.setTextColor(Color.WHITE)
        getMBind().tvDistance.setTextColor(Color.WHITE)
        getMBind().tvCaloriesUnit.setTextColor(Color.WHITE)
        getMBind().tvCalories.setTextColor(Color.WHITE)
        getMBind().tvDurationUnit.setTextColor(Color.WHITE)
        getMBind().tvDuration.setTextColor(Color.WHITE)

        // The toolbar block is skipped only when fontTheme is "white" and the config reports a
        // white toolbar. Each empty color string falls back to white.
        if (getThemeColor()?.textColor != null) {
            val isWhiteToolbar = DateUtils.getThemeConfig().isWhiteToolbar()
            if (getThemeColor()?.fontTheme != "white" || !isWhiteToolbar) {
                val titleColor = getThemeColor()?.toolbarTitleColor
                getMBind().includeToolbar.tvTitle.setTextColor(
                    if (titleColor != "" && !TextUtils.isEmpty(titleColor)) Color.parseColor(titleColor) else Color.WHITE
                )
                val toolbarBgColor = getThemeColor()?.toolbarBgColor
                getMBind().includeToolbar.viewToolbarBg.setBackgroundColor(
                    if (toolbarBgColor != "" && !TextUtils.isEmpty(toolbarBgColor)) Color.parseColor(toolbarBgColor) else Color.WHITE
                )
                val iconColor = getThemeColor()?.toolbarIconColor
                getMBind().includeToolbar.ivRight.setColorFilter(
                    if (iconColor != "" && !TextUtils.isEmpty(iconColor)) Color.parseColor(iconColor) else Color.WHITE
                )
            }
            val bgTitleColor = getThemeColor()?.textColor
            getMBind().tvBgTitle.setTextColor(
                if (bgTitleColor != "" && !TextUtils.isEmpty(bgTitleColor)) Color.parseColor(bgTitleColor) else Color.WHITE
            )
            val dataColorTitleColor = getThemeColor()?.textColor
            getMBind().tvDataColorTitle.setTextColor(
                if (dataColorTitleColor != "" && !TextUtils.isEmpty(dataColorTitleColor)) Color.parseColor(dataColorTitleColor) else Color.WHITE
            )
            // Applied only when a theme text color exists; the preset highlighted at row 1 does
            // not repaint the card until a tile is clicked.
            setBackgroundColorAndLogo(getMBind().layoutShare, DrawableRes.bg_color_logo_2)
        }

        // A null theme also passes, since null differs from "". In that case fontTheme is null as
        // well, so the back arrow is tinted white.
        if (getThemeColor()?.toolbarIconColor != "") {
            if (getThemeColor()?.fontTheme != "white") {
                val backColor = getThemeColor()?.toolbarIconColor
                getMBind().includeToolbar.ivBack.setColorFilter(
                    if (backColor != "" && !TextUtils.isEmpty(backColor)) Color.parseColor(backColor) else Color.WHITE
                )
            }
        }

        if (userInfo.avatar != null) {
            Glide.with(this).load(userInfo.avatar)
                .into(getMBind().ivAvatar)
        }
        if (userInfo.userName != null) {
            getMBind().tvUserName.text = userInfo.userName
        }

        // Goal 0 and 1 each pick a beginner text; any other saved value, including out-of-range
        // ones, picks the competitive text.
        planContent = when (SpUtils.getInt("select_weeks_km_goals", 0)) {
            0 -> {
                OSportApplication.helper.getString(StringRes.plan_beginner_content1)
            }
            1 -> {
                OSportApplication.helper.getString(StringRes.plan_beginner_content2)
            }
            else -> {
                OSportApplication.helper.getString(StringRes.plan_competitive_content1)
            }
        }
        getMBind().tvPlanContent.text = planContent
        getMBind().tvPlanDays.text = getDays()
        getMBind().includeToolbar.ivRight.visibility = View.VISIBLE
        getMBind().includeToolbar.ivRight.setOnClickListener {
            openImagePicker()
        }
        // the card saved as a picture (ClickDispatcher 25, once a second)
        getMBind().includeToolbar.tvSave.visibility = View.VISIBLE
        getMBind().includeToolbar.tvSave.setText(com.dradanor.orunningplus.R.string.plan_share_save)
        getMBind().includeToolbar.tvSave.setOnClickListener(app.bridge.ClickDispatcher(kotlin.jvm.internal.Ref.BooleanRef(), this, 25))
        // Both grids and the totals are built after the header and toolbar views are set.
        bgImages()
        shareDataColor()
        initViewData()
    }

    /**
     * Two tiles, black then white data. Their choice is only kept in dataColorIndex and reflected
     * by the tile checkmark.
     */
    private fun shareDataColor() {
        val dataBgList: MutableList<ItemSelectBean> = arrayListOf(
            ItemSelectBean(
                DrawableRes2.share_blackdata, false
            ),
            ItemSelectBean(
                DrawableRes2.share_whitedata, false
            )

        )
        if (dataColorIndex >= 0) {
            dataBgList[dataColorIndex].selected = true
        }
        val dataBgAdapter =
            ShareDataColorAdapter(LayoutIds.item_plan_share_bg, dataBgList)
        getMBind().rvDataColor.layoutManager = GridLayoutManager(this, 5)
        getMBind().rvDataColor.adapter = dataBgAdapter

        // The old row is cleared before the new one is marked, so exactly one tile stays selected.
        // notifyDataSetChanged then redraws every tile.
        dataBgAdapter.setOnItemClickListener { _, _, position ->
            dataBgList[dataColorIndex].selected = false
            val item = dataBgList[position]
            item.selected = true
            dataColorIndex = position
            dataBgAdapter.notifyDataSetChanged()

        }
    }

    /**
     * Sums every sport recorded between the training start date and the Monday three weeks after
     * the start's own week.
     */
    private fun initViewData() {
        val today = Date()
        val kmDistance = OSportApplication.helper.getString(StringRes.kmdistanceunit)
        val imdistance = OSportApplication.helper.resources.getString(StringRes.imdistanceunit)

        val calendar = Calendar.getInstance()
        calendar.time = DateUtils.parseDate(SpUtils.getLong("training_start_time", 0L).toString())
        calendar.firstDayOfWeek = Calendar.MONDAY


        // firstDayOfWeek does not change DAY_OF_WEEK, which stays Sunday=1 through Saturday=7.
        val offset = calendar.get(Calendar.DAY_OF_WEEK)

        // Adding 2 - offset moves to a Monday. A Wednesday (4) goes back 2 days to that week's
        // Monday, while a Sunday (1) moves forward 1 day to the next Monday.
        calendar.add(Calendar.DATE, calendar.firstDayOfWeek - offset)
        calendar.add(Calendar.DATE, 21)  //查询的最新日期时间
        val nowTime = calendar.time

        // The cast requires the store to return an ArrayList; any other list type throws
        // ClassCastException.
        val queryWeekSports = HealthDataStore.querySports(
            DateUtils.parseDate(SpUtils.getLong("training_start_time", 0L).toString()),
            nowTime
        ) as ArrayList<SportModel>

        queryWeekSports.forEach {
            totalDuration += it.duration.toInt()
            totalDistance += it.distance
            totalCalories += it.calories

            LogUtils.log("视图数据weeksports= $it +${it.duration.toInt()} ")

        }
        // Converts kilometres to miles: 10 km gives 6.213712, shown as "6.21".
        if (unitType == 1) {
            totalDistance *= 0.6213712f
        }
        getMBind().tvDistance.text = AppUtils2.formatDecimal(totalDistance, "0.00")
        getMBind().tvDistanceUnit.text = if (unitType == 1) imdistance else kmDistance
        // Integer division truncates, so a total of 3725 shows "62".
        getMBind().tvDuration.text = "${totalDuration.div(60)}"
        // Float.toString keeps the decimal, so 350 shows "350.0".
        getMBind().tvCalories.text = totalCalories.toString()
    }

    private fun getDays(): String {
        val s = DateFormats.dateFormat
        val dataStartTimeStr = SpUtils.getLong("training_start_time", 0L).toString()
        // daysBetween counts from the parsed training start to now.
        val days = DateUtils.daysBetween(DateUtils.parseDate(dataStartTimeStr), Date())
        if (days > 100) {
        } else if (days < 0) {
        } else if (days == 0L) {
        } else {
        }

        val calendar = Calendar.getInstance()
        calendar.time = DateUtils.parseDate(SpUtils.getLong("training_start_time", 0L).toString())
        calendar.firstDayOfWeek = Calendar.MONDAY
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // The days since the start, over the plan's length from the Sunday-first day number: two
        // days after a Wednesday start gives "2/24".
        return "${days}/${28 - dayOfWeek}"
    }

    /**
     * Ten tiles: the album tile at row 0, then nine preset thumbnails. With five columns they fill
     * two grid rows.
     */
    private fun bgImages() {
        val bgList: MutableList<ItemSelectBean> = arrayListOf(
            ItemSelectBean(
                DrawableRes2.share_camera_album, false
            ),
            ItemSelectBean(
                DrawableRes2.share_bg1_smoll, false
            ),
            ItemSelectBean(
                DrawableRes2.share_bg2_smoll, false
            ),
            ItemSelectBean(
                DrawableRes2.share_bg3_smoll, false
            ),
            ItemSelectBean(
                DrawableRes2.share_bg4_smoll, false
            ),
            ItemSelectBean(
                DrawableRes2.share_bg5_smoll, false
            ),
            ItemSelectBean(
                DrawableRes2.share_bg6_smoll, false
            ),
            ItemSelectBean(
                DrawableRes2.share_bg7_smoll, false
            ),
            ItemSelectBean(
                DrawableRes2.share_bg8_smoll, false
            ),
            ItemSelectBean(
                DrawableRes2.share_bg9_smoll, false
            )

        )

        // Full-size images aligned with thumbnail rows 1 to 9, hence the position - 1 lookup.
        val bgRes: List<Int> = listOf(
            DrawableRes2.share_bg1,
            DrawableRes2.share_bg2,
            DrawableRes2.share_bg3,
            DrawableRes2.share_bg4,
            DrawableRes2.share_bg5,
            DrawableRes2.share_bg6,
            DrawableRes2.share_bg7,
            DrawableRes2.share_bg8,
            DrawableRes2.share_bg9
        )


        // Marks the stored row before the adapter is built, so the first bind already shows its
        // checkmark.
        if (selectedBgIndex == 0) {
            bgList[selectedBgIndex].selected = true
        } else {
            bgList[selectedBgIndex].selected = true
        }

        val bgAdapter =
            PlanShareBgAdapter(LayoutIds.item_plan_share_bg, bgList)
        getMBind().rvShareBg.layoutManager = GridLayoutManager(this, 5)
        getMBind().rvShareBg.adapter = bgAdapter

        bgAdapter.setOnItemClickListener { _, _, position ->
            bgList[selectedBgIndex].selected = false
            val item = bgList[position]
            item.selected = true
            selectedBgIndex = position
            // Row 0 only moves the highlight; the card background changes only for preset rows.
            // Row 3, for example, applies share_bg3.
            if (selectedBgIndex != 0) setBackgroundColorAndLogo(getMBind().layoutShare, bgRes[position - 1])
            bgAdapter.notifyDataSetChanged()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the launcher registered at construction.
        imagePickerLauncher.unregister()
    }

    companion object {
        private const val DEFAULT_INDEX = 0

    }

    /** The background row picked, under the name the background list's click uses. */
    var selectIndex: Int
        get() = selectedBgIndex
        set(value) {
            selectedBgIndex = value
        }

    /** The photo picker, under the name the permission listener reads. */
    @JvmField
    val pickImageLauncher = imagePickerLauncher

    /** The chosen data tile ([dataColorIndex]), under the name the tile click uses. */
    var selectedColorIndex: Int
        get() = dataColorIndex
        set(value) {
            dataColorIndex = value
        }
}
