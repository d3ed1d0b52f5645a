/*
 * Shows and edits the current user's profile: name, gender, birthday, height, weight, walking and
 * running stride, blood pressure, avatar and background. initView reads the intent extras, applies
 * theme and kids-mode styling and wires the click listeners. onResume and refreshView redraw each
 * row from DeviceManager.instance.currentUser(), turning stored centimetres and kilograms into the
 * units kept in SpUtils. onClick builds the column lists and starting indexes for a picker or the
 * name dialog, and hands the result to callback objects built with this activity. When a log
 * export ends, an EventBus message opens a share chooser, and onDestroy releases the bus, the
 * coroutine scope, the launcher and the dialog.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import appcontext.ContextProvider
import constants.IntentExtras
import com.bumptech.glide.Glide
import com.google.crypto.tink.internal.LoadingDialog
import com.just.agentweb.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R as AppR
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.databinding.ActivityUserInfoBinding
import com.dradanor.orunningplus.function.googleDrive.IdQuery
import com.dradanor.orunningplus.function.main.clockface.ClockFaceTask
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchBackgroundActivity
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.builder.TimePickerBuilder
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import appcontext.AppContextHolder
import dateformat.DateFormatter
import event.EventMessage
import java.io.File
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import locale.LocaleProvider
import numbers.NumberFormatter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own CoroutineScope backed by a MainScope. Coroutines started from the activity run
 * on the main dispatcher and are all cancelled when onDestroy calls cancel().
 */
class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>(), CoroutineScope {
    /**
     * Preset avatar number taken from the "image" extra, counted from 1. A value of 0 leaves the
     * preset image as initView first sets it.
     */
    var avatarImageIndex = 0
    val scopeContext = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scopeContext.coroutineContext

    /**
     * Registered while the activity is being constructed, which the Activity Result API requires
     * before the activity reaches STARTED. The chosen media goes to a UserInfoCallbacks holding
     * this activity, and onDestroy unregisters the launcher.
     */
    val pickImageLauncher: ActivityResultLauncher<androidx.activity.result.PickVisualMediaRequest> = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
        UserInfoCallbacks(this)
    )
    /**
     * Copy of the current user taken at construction. onClick and refreshView read it again, so
     * each picker starts from the values stored at that moment.
     */
    var userModel: UserInfoModel = DeviceManager.instance.currentUser()
    /**
     * Starts as a colour resource id and is replaced in initView by a resolved colour before any
     * picker reads it: either the theme selector colour or colorPrimary. dateTextColor follows the
     * same pattern.
     */
    var primaryColor = AppR.color.colorPrimary
    var dateTextColor = AppR.color.white_date_text_color
    /**
     * Overwritten by updateBirthday with a pattern chosen from the time_format setting before it
     * is used for formatting.
     */
    var dateFormat = "YYYY-MM-DD"
    /**
     * Loading dialog for the log export. onGetEvent dismisses it when the export ends, and
     * onDestroy dismisses it if it is still showing.
     */
    var exportJob = LoadingDialog()

    //儿童使用
    var childType = 1
    /**
     * onGetEvent sets this to true and opens the share chooser only while it is true.
     */
    var shouldSend = true

    private val distanceUnit = SpUtils.getInt("CURR_UNIT", 0)
    /**
     * Unit codes read once at construction: weight is 0 kg, 1 lb, 2 st, and height and stride are
     * 0 cm, 1 ft-in. These are the same indexes getWeightUnitLabel and getHeightUnitLabel use.
     * updateHeight reads heightUnit again on every redraw, while weightUnit keeps this value
     * unless other code assigns it.
     */
    var weightUnit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
    var heightUnit = SpUtils.getInt("CURR_UNIT_HEIGHT", 0)

    /**
     * Hold the two units as they were when the activity was created.
     */
    var prevWeightUnit: Int = weightUnit
    var prevHeightUnit: Int = heightUnit

    override fun getLayoutId(): Int {
        return AppR.layout.activity_user_info
    }

    override fun initData() {}

    /**
     * Touches the status bar only for child type 2: it becomes translucent with light-mode icons,
     * then black when IS_NIGHT is set and colorStatusBar otherwise. childType is set from the
     * intent in initView; while it still holds its initial 1, nothing here changes.
     */
    override fun initInfo() {
        if (childType == 2) {
            DateUtils.setStatusBarTranslucent(this)
            DateUtils.setStatusBarLightMode(this)
            if (SpUtils.getBoolean("IS_NIGHT", false)) {
                var black = R.color.black
                try {
                    // R here is the imported library R, so black comes from that resource set. The
                    // colour is resolved through ContextProvider's context; if that throws, the
                    // context OSportApplication returns is used instead.
                    black = ContextCompat.getColor(ContextProvider.getInstance().getContext(), black)
                } catch (e: Exception) {
                    LogUtils.debug("getColor Exception :" + e.message)
                    black = ContextCompat.getColor(OSportApplication.getContext(), black)
                }
                DateUtils.setStatusBarColor(this, black)
            } else {
                var colorStatusBar = AppR.color.colorStatusBar
                try {
                    colorStatusBar = ContextCompat.getColor(ContextProvider.getInstance().getContext(), colorStatusBar)
                } catch (e: Exception) {
                    LogUtils.debug("getColor Exception :" + e.message)
                    colorStatusBar = ContextCompat.getColor(OSportApplication.getContext(), colorStatusBar)
                }
                DateUtils.setStatusBarColor(this, colorStatusBar)
            }
        }
    }

    /**
     * Reads the "Child" and "image" extras before anything else, because the kids-mode branches
     * below depend on childType and avatarImageIndex. Each ProfileClickListener gets this activity
     * and a distinct integer code from 0 to 7.
     */
    override fun initView() {
        var string: String? = null
        childType = intent.getIntExtra("Child", 1)
        avatarImageIndex = intent.getIntExtra("image", 0)
        // The background button is hidden unless the app id counts as a kids app under
        // AppUtils.isKidsApp.
        if (!AppUtils.isKidsApp(DateUtils.getAppId())) mBind.btBackground.visibility = View.GONE
        // Subscribes this activity to EventBus so onGetEvent can receive the export-end message;
        // onDestroy unregisters it.
        registerEventBus(this)
        mBind.ivAvatar.setOnClickListener(ProfileClickListener(this, 1))
        mBind.ivAvatarPreset.setOnClickListener(ProfileClickListener(this, 2))
        initToolbar(mBind.includeToolbar, getString(AppR.string.settings_profile), true)
        mBind.includeToolbar.ivRight.setImageResource(AppR.mipmap.log_icon)
        // Two specific package names use a different weight icon.
        if (packageName == "com.dradanor.radleylondon" || packageName == "com.dradanor.bevyla") {
            mBind.ivWeight.setImageResource(AppR.mipmap.edit_weight)
        }
        // Theme colours apply only when the theme defines mainTextColor. The toolbar divider is
        // tinted unless the theme is named white and is also the default theme. It falls back to
        // white when lineColor is null or empty.
        if (getThemeColor()?.mainTextColor != null) {
            val b = DateUtils.getThemeConfig().isDefaultTheme()
            if (getThemeColor()?.themeName != "white" || !b) {
                val lineColor = getThemeColor()?.lineColor
                mBind.includeToolbar.viewLine.setBackgroundColor(
                    if (lineColor != "" && !TextUtils.isEmpty(lineColor)) Color.parseColor(lineColor) else Color.WHITE
                )
            }
            mBind.tvName.setTextColor(DateUtils.parseColor(getThemeColor()?.nameTextColor))
            mBind.tvGenderTitle.setTextColor(DateUtils.parseColor(getThemeColor()?.mainTextColor))
            mBind.tvGenderTitle.setTextColor(DateUtils.parseColor(getThemeColor()?.mainTextColor))
            mBind.tvBirthdayTitle.setTextColor(DateUtils.parseColor(getThemeColor()?.mainTextColor))
            mBind.tvHeightTitle.setTextColor(DateUtils.parseColor(getThemeColor()?.mainTextColor))
            mBind.tvWeightTitle.setTextColor(DateUtils.parseColor(getThemeColor()?.mainTextColor))
            mBind.tvWalkStrideTitle.setTextColor(DateUtils.parseColor(getThemeColor()?.mainTextColor))
            mBind.tvRunStrideTitle.setTextColor(DateUtils.parseColor(getThemeColor()?.mainTextColor))
            mBind.tvBpTitle.setTextColor(DateUtils.parseColor(getThemeColor()?.mainTextColor))
            mBind.tvBackgroundTitle.setTextColor(DateUtils.parseColor(getThemeColor()?.mainTextColor))
            mBind.tvBp.setTextColor(DateUtils.parseColor(getThemeColor()?.mainTextColor))
            mBind.tvGender.setTextColor(DateUtils.parseColor(getThemeColor()?.secondTextColor))
            mBind.tvBirthday.setTextColor(DateUtils.parseColor(getThemeColor()?.secondTextColor))
            mBind.tvWeight.setTextColor(DateUtils.parseColor(getThemeColor()?.secondTextColor))
            mBind.tvHeight.setTextColor(DateUtils.parseColor(getThemeColor()?.secondTextColor))
            mBind.tvWalkStride.setTextColor(DateUtils.parseColor(getThemeColor()?.secondTextColor))
            mBind.tvRunStride.setTextColor(DateUtils.parseColor(getThemeColor()?.secondTextColor))
            setBackgroundColorAndLogo(
                mBind.layoutLogo, AppR.drawable.bg_color_logo_2
            )
        }
        // Kids mode hides the calories, info and adult rows, shows the kids layout and the delete
        // button, and hides the log icon. Child type 1 also gets a back handler (code 3), and
        // child type 0 turns the delete button green with the delete label.
        if (AppUtils.isKidsMode()) {
            mBind.includeToolbar.tvTitle.text = AppUtils.getResString(AppR.string.kids_profile)
            mBind.rlCalories.visibility = View.GONE
            mBind.rlInfo.visibility = View.GONE
            mBind.btDelete.visibility = View.VISIBLE
            mBind.layoutAdult.visibility = View.GONE
            mBind.layoutKids.visibility = View.VISIBLE
            if (childType == 1) {
                mBind.includeToolbar.ivBack.setOnClickListener(ProfileClickListener(this, 3))
            }
            if (childType == 0) {
                mBind.btDelete.setBackgroundResource(AppR.drawable.shape_green)
                mBind.btDelete.text = AppUtils.getResString(AppR.string.delete)
            }
            LogUtils.debug("输出REQUEST_CODE_CHOOSE￥${childType}")
            mBind.btDelete.setOnClickListener(ProfileClickListener(this, 4))
            mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset01)
            mBind.includeToolbar.ivRight.visibility = View.GONE
            // For child type 2 with an avatar number from the intent, the matching preset 1 to 12
            // is shown; for example, image = 3 shows portrait_preset03. Any other non-zero number
            // falls back to preset 1.
            if (childType == 2) {
                LogUtils.debug("输出mChooseImage$avatarImageIndex")
                if (avatarImageIndex != 0) {
                    SpUtils.putString("${avatarImageIndex - 1}", "avatar_selection")
                    when (avatarImageIndex) {
                        1 -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset01)
                        2 -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset02)
                        3 -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset03)
                        4 -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset04)
                        5 -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset05)
                        6 -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset06)
                        7 -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset07)
                        8 -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset08)
                        9 -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset09)
                        10 -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset10)
                        11 -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset11)
                        12 -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset12)
                        else -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset01)
                    }
                }
            }
        }
        // Resolves the picker colours. With a theme, it uses the selector colour and mainTextColor
        // read by Color.parseColor, which throws for a string it cannot read, and white when that
        // string is empty. Without a theme, it uses the colorPrimary and white_date_text_color
        // resources.
        if (getThemeColor()?.mainTextColor != null) {
            primaryColor = setSelectorBgColor()
            string = getThemeColor()?.mainTextColor
            dateTextColor =
                if (string != "" && !TextUtils.isEmpty(string)) Color.parseColor(
                    string
                ) else Color.WHITE
        } else {
            primaryColor = ContextCompat.getColor(this, AppR.color.colorPrimary)
            dateTextColor = ContextCompat.getColor(this, AppR.color.white_date_text_color)
        }
        // Only the DEVICE_EVMERO device type shows this layout.
        if (DeviceManager.instance.isDeviceType("DEVICE_EVMERO")) {
            mBind.layoutEvmero.visibility = View.VISIBLE
        }
        // The bell is always shown, with listener code 5.
        mBind.ivBell.setOnClickListener(ProfileClickListener(this, 5))
        mBind.ivBell.visibility = View.VISIBLE
        // The log icon is visible outside kids mode. Its listener is code 6, replaced by code 7
        // when is_request_log is set, because a second setOnClickListener call replaces the first.
        if (!AppUtils.isKidsMode()) mBind.includeToolbar.ivRight.visibility = View.VISIBLE
        mBind.includeToolbar.ivRight.setOnClickListener(ProfileClickListener(this, 6))
        if (SpUtils.getBoolean("is_request_log", false)) {
            mBind.includeToolbar.ivRight.setOnClickListener(ProfileClickListener(this, 7))
        }
        mBind.btBackground.setOnClickListener(ProfileClickListener(this, 0))
    }

    /**
     * Shows the stored blood-pressure text followed by the unit label; when the value is null, the
     * previous text stays.
     */
    fun updateBloodPressure() {
        val bloodPressure = DeviceManager.instance.currentUser().bloodPressure
        if (bloodPressure != null) {
            mBind.tvBp.text = bloodPressure + " " + resources.getString(AppR.string.unit_bp)
        }
    }

    /**
     * birthday is stored in seconds, so it is multiplied by 1000 for Date. time_format 0, 1 and 2
     * give year-month-day, year-day-month and month-day-year. Any other value, including the
     * default 3, gives day-month-year.
     */
    fun updateBirthday() {
        val birthday = DeviceManager.instance.currentUser().birthday
        if (SpUtils.getInt("time_format", 3) == 0) {
            dateFormat = "yyyy-MM-dd"
        } else if (SpUtils.getInt("time_format", 3) == 1) {
            dateFormat = "yyyy-dd-MM"
        } else if (SpUtils.getInt("time_format", 3) == 2) {
            dateFormat = "MM-dd-yyyy"
        } else {
            dateFormat = "dd-MM-yyyy"
        }
        mBind.tvBirthday.text = DateFormatter.format(dateFormat, Date(birthday * 1000))
    }

    /**
     * gender indexes a two-entry array: 0 for female or girl and 1 for male or boy; kids mode only
     * changes the wording. Any other stored value throws ArrayIndexOutOfBoundsException.
     */
    fun updateGender() {
        val gender = DeviceManager.instance.currentUser().gender
        mBind.tvGender.text = if (AppUtils.isKidsMode()) {
            arrayOf(
                AppUtils.getResString(AppR.string.kids_profile_girl),
                AppUtils.getResString(AppR.string.kids_profile_boy)
            )[gender]
        } else {
            arrayOf(
                AppUtils.getResString(AppR.string.profile_female),
                AppUtils.getResString(AppR.string.profile_male)
            )[gender]
        }
    }

    /**
     * Height is stored in centimetres. Unit 0 prints the stored value as it is, unit 1 converts it
     * to feet and inches as shown below, and the unit label follows either way.
     */
    fun updateHeight() {
        val height = DeviceManager.instance.currentUser().height
        var text = height.toString()
        // Reads the height unit again so a change made elsewhere appears on the next redraw.
        // updateStride uses the field set here, so callers run updateHeight before it.
        heightUnit = SpUtils.getInt("CURR_UNIT_HEIGHT", 0)
        val feet = height / 30.48f
        if (heightUnit == 1) {
            // 170 cm gives 170 / 30.48 = 5.58, so 5 feet. Then 170 % 30.48 = 17.6 cm, / 2.54 =
            // 6.93 in, rounded to 7, shown as 5'7". Inches above 11.5 would round to 12, outside 0
            // to 11, so they are written as 0 of the next foot. Values between 9.9 and 10 are
            // written as 10 directly.
            val inch = height % 30.48f / 2.54f
            text = if (inch.toDouble() > 9.9 && inch < 10f) "${feet.toInt()}'10"
            else if (inch.toDouble() > 11.5) "${feet.toInt() + 1}'0"
            else "${feet.toInt()}'${formatRounded(inch).toInt()}\""
        }
        mBind.tvHeight.text = text + " " + getHeightUnitLabel(heightUnit)
    }

    /**
     * For child type 0 under the two package names checked here, the name comes from the first
     * PatriarchBean that ClockFaceTask(1) matches, when that bean has one. Otherwise the user's
     * name is used.
     */
    fun updateName() {
        var name = DeviceManager.instance.currentUser().name
        val appName = DateUtils.getAppPackageName(OSportApplication.getContext())
        if ((appName == "com.dradanor.fitness4kids" || appName == "com.abyxfit.abyxfitkiddo") && childType == 0) {
            val patriarchBean = PatriarchBean().queryFirst(ClockFaceTask(1))
            if (patriarchBean != null) {
                val patriarchName = patriarchBean.name
                if (patriarchName != null) {
                    name = patriarchName
                }
            }
            LogUtils.debug("输出tv_name==$name++$patriarchBean++${SpUtils.getInt("BACKGROUND_HEAND_ID", 0)}")
        }
        LogUtils.debug("DeviceDataManager.instance.getCurrUser()-=" + DeviceManager.instance.currentUser())
        // The name is shown only when it is non-empty and the name_stored flag is set; otherwise
        // the profile_unknown text appears.
        if (name != "" && SpUtils.getBoolean("name_stored", false)) {
            mBind.tvName.text = if (name.length == 0) getString(AppR.string.profile_unknown) else name
        } else {
            mBind.tvName.text = getString(AppR.string.profile_unknown)
        }
    }

    /**
     * Strides are stored in centimetres and shown with the height unit, using heightUnit as
     * updateHeight last set it. In unit 1 each stride follows the same feet-and-inch rule as
     * updateHeight: 75 cm is 2 feet plus 14.04 cm, which is 5.53 in, rounded to 6, shown as 2'6".
     */
    fun updateStride() {
        val model = DeviceManager.instance.currentUser()
        val walkingStride = model.walkingStride
        val runningStride = model.runningStride
        var walkText = walkingStride.toString()
        var runText = runningStride.toString()
        LogUtils.debug("walkingStride==$walkingStride  $runText")
        if (heightUnit == 1) {
            val walkFeet = walkingStride / 30.48f
            val walkInch = walkingStride % 30.48f / 2.54f
            walkText = if (walkInch.toDouble() > 9.9 && walkInch < 10f) "${walkFeet.toInt()}'10"
            else if (walkInch.toDouble() > 11.5) "${walkFeet.toInt() + 1}'0"
            else "${walkFeet.toInt()}'${formatRounded(walkInch).toInt()}\""
            val runFeet = runningStride / 30.48f
            val runInch = runningStride % 30.48f / 2.54f
            if (runInch.toDouble() > 9.9 && runInch < 10f) {
                runText = "${runFeet.toInt()}'10"
            } else if (runInch.toDouble() > 11.5) {
                runText = "${runFeet.toInt() + 1}'0"
            } else {
                runText = "${runFeet.toInt()}'${formatRounded(runInch).toInt()}\""
            }
        }
        mBind.tvWalkStride.text = walkText + " " + getHeightUnitLabel(heightUnit)
        mBind.tvRunStride.text = runText + " " + getHeightUnitLabel(heightUnit)
    }

    /**
     * Weight is stored in kilograms and shown in weightUnit. Unit 1 multiplies by 2.2045856 lb per
     * kg and keeps one decimal, so 70 kg gives 154.32, shown as 154.3. Unit 0, and any unit other
     * than 1 and 2, shows kilograms.
     */
    fun updateWeight() {
        val weight = DeviceManager.instance.currentUser().weight
        LogUtils.debug("assignmentWeight=  $weight")
        val unit = weightUnit
        if (unit == 1) {
            val value = NumberFormatter.format(weight * 2.2045856f, "0.0")
            mBind.tvWeight.text = "$value ${getWeightUnitLabel(weightUnit)}"
        } else if (unit == 2) {
            // 英石显示：整数部分为英石，小数部分为余下的磅数
            val pounds = weight * 2.2045856f
            val stone = 14f
            val rest = pounds % stone
            // The remaining pounds become the decimal part: tenths up to 9 lb, hundredths above 9.
            // 80 kg is 176.37 lb, or 12 stone and 8.37 lb, so 12 + 0.837 shows 12.8. 75 kg is
            // 165.34 lb, or 11 stone and 11.34 lb, so 11 + 0.1134 shows 11.11.
            val value = if (!(rest.toString().toFloat() > 9f) && !(rest.toString().toFloat() < -9f))
                NumberFormatter.format((pounds - rest) / stone + rest / 10, "0.0")
            else
                NumberFormatter.format((pounds - rest) / stone + rest / 100, "0.00")
            val total = DeviceManager.instance.currentUser().weight * 2.2045856f
            val wholeStone = ((total - total % stone) / stone).toInt()
            mBind.tvWeight.text = "$value ${getWeightUnitLabel(weightUnit)}"
            // Remainders above 9 are replaced at the edges. Below 11 lb the text becomes whole
            // stone plus .10: 74 kg is 163.14 lb, 9.14 over 11 stone, and shows 11.10. Above 13 lb
            // it moves to the next stone: 76 kg is 167.55 lb, 13.55 over 11 stone, and shows 12.0.
            if (rest.toString().toFloat() > 9f || rest.toString().toFloat() < -9f) {
                if (rest < 11f) {
                    mBind.tvWeight.text = "${wholeStone}.10 " + getWeightUnitLabel(weightUnit)
                }
                if (rest > 13f) {
                    mBind.tvWeight.text = "${wholeStone + 1}.0 " + getWeightUnitLabel(weightUnit)
                }
            }
            LogUtils.debug("assignmentWeight  $rest $total ${getWeightUnitLabel(weightUnit)}")
        } else {
            val value = NumberFormatter.format(weight, "0.0")
            mBind.tvWeight.text = "$value ${getWeightUnitLabel(weightUnit)}"
        }
    }

    /**
     * DecimalFormat("#0") rounds to a whole number with its default HALF_EVEN mode, so 6.5 becomes
     * "6" and 7.5 becomes "8". The callers then parse the text back to Int.
     */
    fun formatRounded(value: Float): String = DecimalFormat("#0").format(value)

    /**
     * Applies the same feet-and-inch rule as updateHeight to the given value and unit, then
     * appends the label. Unit 0 prints the float as it is, for example 170.0 followed by the cm
     * label.
     */
    fun formatHeight(value: Float, unit: Int): String {
        val text: String
        if (unit == 1) {
            val feet = (value / 30.48f).toInt()
            val inch = value % 30.48f / 2.54f
            text = (if (inch.toDouble() > 9.9 && inch < 10f) "$feet'10"
            else if (inch.toDouble() > 11.5) "${feet + 1}'0"
            else "$feet'${formatRounded(inch).toInt()}\"") + " " + getHeightUnitLabel(unit)
        } else {
            text = "$value ${getHeightUnitLabel(unit)}"
        }
        return text
    }

    /**
     * Reads the current user again first, so every picker opens at the stored values. Each branch
     * builds the columns and starting indexes for one row's picker or dialog; views with other ids
     * do nothing here.
     */
    override fun onClick(v: View) {
        this.userModel = DeviceManager.instance.currentUser()

        when (v.id) {
            AppR.id.tv_name -> {
                val dialog = CommonDialog.newInstance(
                    true,
                    title = OSportApplication.getContext().getString(AppR.string.user_info_name),
                    editHintText = getString(AppR.string.welcome_username_hint)
                )
                dialog.setHintText(getString(AppR.string.welcome_username_hint))
                var preName = ""
                // The dialog is prefilled with the current name, or with empty text when the name
                // is null. DialogClickListener receives the dialog and this activity to handle the
                // buttons.
                preName = DeviceManager.instance.currentUser().name ?: ""
                dialog.setOnClickBottomListener(DialogClickListener(dialog, this))
                dialog.show(supportFragmentManager, "UserInfoActivity")
                dialog.setText(preName)
            }

            AppR.id.rl_gender -> {
                val genderOne = OSportApplication.getContext().getString(AppR.string.profile_female)
                val genderTwo = OSportApplication.getContext().getString(AppR.string.profile_male)
                val options = listOf(genderOne, genderTwo)
                val curSelectedGender: Int = userModel.gender
                // A single column with the stored gender as its index; there is no second column,
                // no unit column and no imperial set.
                showOptionsPicker(
                    getString(AppR.string.profile_gender), "SELECT_OPTION_GENDER", options, null, null,
                    curSelectedGender, 0, 0, AppR.mipmap.my_profile_gender, null, null
                )
            }

            AppR.id.rl_birthday -> {
                // birthday is in seconds; multiplying by 1000 gives the milliseconds Date expects.
                val selectedDate = Date(userModel.birthday * 1000)
                showDatePickerDialog(selectedDate)
            }

            AppR.id.rl_weight -> {
                val weight1 = ArrayList<String>()
                val weight2 = ArrayList<String>()
                val weight3 = ArrayList<String>()
                val stones = ArrayList<String>()
                val stonePounds = ArrayList<String>()
                // weight1 holds whole kilograms 1 to 250 and weight3 the decimal column .0 to .9,
                // shared by kg and lb.
                for (i2 in 0..9) {
                    weight3.add(".$i2")
                }

                // The stone column runs from 1 to 39, the columns listed while the unit is st.
                run {
                    var i3 = 1
                    while (i3 < 40) {
                        stones.add(i3.toString())
                        i3++
                    }
                    var i4 = 0
                    while (i4 < 14) {
                        stonePounds.add(".$i4")
                        i4++
                    }
                }
                run {
                    var i = 1
                    while (i < 251) {
                        weight1.add(i.toString())
                        // The lb column is built from the kg numbers: i / 0.45359236, truncated,
                        // so i = 70 gives 154. It holds 250 entries running from 2 to 551, not
                        // every pound value.
                        weight2.add((i / 0.45359236f).toInt().toString())
                        i++
                    }
                }
                var weight4 = userModel.weight
                val weightInit1: Int
                // The first index depends on the unit. kg: whole kilograms minus 1, since the
                // column starts at 1, so 70.4 kg gives 69. lb: the weight in pounds is looked up
                // by its text, so 70 kg (154.32 lb) finds "154" at 69, and a value missing from
                // the column gives -1. st: at 0.15747312 stone per kg, 70 kg is 11.02 stone, so
                // "11" is at index 10.
                if (weightUnit == 0) {
                    weightInit1 = (weight4.toInt()) - 1
                } else if (weightUnit == 1) {
                    weight4 /= 0.45359236f
                    weightInit1 = weight2.indexOf(weight4.toInt().toString())
                } else {
                    weight4 *= 0.15747312f
                    weightInit1 = stones.indexOf(weight4.toInt().toString())
                }
                // The second index is the first decimal digit of the converted value, found in the
                // .0 to .9 column: 70.46 kg gives ".4", index 4. In stone the digit comes from the
                // fractional stone, so 11.02 gives index 0.
                val weightInit2 = weight3.indexOf(".${((weight4 - weight4.toInt()) * 10).toInt()}")
                val weightOption = listOf(
                    OSportApplication.getContext().getString(AppR.string.kg),
                    OSportApplication.getContext().getString(AppR.string.lb),
                    "st"
                )
                // The kg columns are passed first, with the lb and stone columns as the extra
                // sets, and weightUnit is passed as the selected unit.
                showOptionsPicker(
                    getString(AppR.string.profile_weight),
                    "SELECT_OPTION_WEIGHT",
                    weight1,
                    weight3,
                    weightOption,
                    weightInit1,
                    weightInit2,
                    weightUnit,
                    AppR.mipmap.my_profile_weight_selected, weight2, weight3, stones, stonePounds
                )
            }

            AppR.id.rl_height -> {
                val weight1 = ArrayList<String>()
                val weight2 = ArrayList<String>()
                val weight3 = ArrayList<String>()
                val weight4 = ArrayList<String>()
                // Columns are 120 to 220 cm, decimals .0 to .9, feet 3' to 7' and inches 0" to
                // 11".
                var i = 120
                while (i < 221) {
                    weight1.add(i.toString())
                    i++
                }
                for (i2 in 0..9) {
                    weight3.add(".$i2")
                }
                for (i3 in 3..7) {
                    weight2.add("$i3'")
                }
                for (i4 in 0..11) {
                    weight4.add("$i4\"")
                }
                val height = userModel.height
                val heightOption = listOf(
                    OSportApplication.getContext().getString(AppR.string.sport_unit_cm),
                    OSportApplication.getContext().getString(AppR.string.ftin)
                )
                val softeining: Int
                // In cm the index is found by the whole-centimetre text, so 170 cm is index 50 and
                // heights outside 120 to 220 give -1. In ft-in the foot comes from total inches,
                // rounded and divided by 12: 170 cm is 66.93 in, rounded to 67, integer-divided to
                // 5, at index 2.
                if (heightUnit == 0) {
                    softeining = weight1.indexOf(height.toInt().toString())
                } else {
                    val fitH = Math.round(height / 2.54f) / 12
                    softeining = weight2.indexOf("$fitH'")
                }
                val softheight: Int
                if (heightUnit == 0) {
                    // In cm the second index is the first decimal digit, so 170.5 cm gives 5.
                    softheight = ((height - height.toInt()) * 10).toInt()
                } else {
                    // The inch index uses the same rule as updateHeight: 170 cm leaves 17.6 cm,
                    // which is 6.93 in, rounded to 7, index 7. 182.5 cm leaves 11.85 in, above
                    // 11.5, so 0" is chosen, while the foot rounding above already gave 6, making
                    // 6'0".
                    val fitHf = (height % 30.48f) / 2.54f
                    val fitH4 = fitHf.toDouble()
                    if (fitH4 > 9.9 && fitHf < 10f) {
                        softheight = weight4.indexOf("10\"")
                    } else if (fitH4 > 11.5) {
                        softheight = weight4.indexOf("0\"")
                    } else {
                        softheight = weight4.indexOf(formatRounded(fitHf).toInt().toString() + "\"")
                    }
                }
                LogUtils.debug("英寸显示位置 ${softheight} ${(((height % 30.48f) / 2.54f))}+${height}%30.48/2.54")
                showOptionsPicker(
                    getString(AppR.string.profile_height).toString(),
                    "SELECT_OPTION_HEIGHT",
                    weight1,
                    weight3,
                    heightOption,
                    softeining,
                    softheight,
                    heightUnit,
                    AppR.mipmap.my_profile_height_selected, weight2, weight4
                )
            }

            // Same layout as the height picker, with stride ranges: 30 to 150 cm, .0 to .9, feet
            // 1' to 7' and inches 0" to 11". The starting indexes follow the same rules; 75 cm is
            // index 45 in cm, and in ft-in it is 2' (index 1) with 6".
            AppR.id.rl_user_walk_stride -> {
                val option1 = ArrayList<String>()
                val option2 = ArrayList<String>()
                val option3 = ArrayList<String>()
                val option4 = ArrayList<String>()
                var i = 30
                while (i < 151) {
                    option1.add(i.toString())
                    i++
                }
                for (j in 0..9) {
                    option3.add(".$j")
                }
                for (i3 in 1..7) {
                    option2.add("$i3'")
                }
                for (i4 in 0..11) {
                    option4.add("$i4\"")
                }
                val stride: Float = userModel.walkingStride.toFloat()
                val optionType = listOf(
                    OSportApplication.getContext().getString(AppR.string.sport_unit_cm),
                    OSportApplication.getContext().getString(AppR.string.ftin)
                )
                val option5 = if (heightUnit == 0) {
                    option1.indexOf(stride.toInt().toString())
                } else {
                    option2.indexOf((Math.round(stride / 2.54f) / 12).toString() + "'")
                }
                val fit: Int
                if (heightUnit == 0) {
                    fit = ((stride - stride.toInt()) * 10).toInt()
                } else {
                    val fitHf = stride % 30.48f / 2.54f
                    val fitH = fitHf.toDouble()
                    if (fitH > 9.9 && fitHf < 10f) {
                        fit = option4.indexOf("10\"")
                    } else if (fitH > 11.5) {
                        fit = option4.indexOf("0\"")
                    } else {
                        fit = option4.indexOf(formatRounded(fitHf).toInt().toString() + "\"")
                    }
                }
                LogUtils.debug("英寸显示位置 ${fit} ${(((stride % 30.48f) / 2.54f).toInt())} ")
                showOptionsPicker(
                    getString(AppR.string.welcome_stride_title).toString(),
                    "select_option_walk_stride", option1, option3, optionType, option5, fit,
                    heightUnit, AppR.mipmap.walkingstride, option2, option4
                )
            }

            // Mirrors the walking-stride picker, but reads runningStride and passes its own type
            // string and icon.
            AppR.id.rl_user_run_stride -> {
                val option5: Int
                val option1 = ArrayList<String>()
                val option2 = ArrayList<String>()
                val option3 = ArrayList<String>()
                val option4 = ArrayList<String>()
                var i = 30
                while (i < 151) {
                    option1.add(i.toString())
                    i++
                }
                for (j in 0..9) {
                    option3.add(".$j")
                }
                for (i3 in 1..7) {
                    option2.add("$i3'")
                }
                for (i4 in 0..11) {
                    option4.add("$i4\"")
                }
                val stride: Float = userModel.runningStride.toFloat()
                val optionType = listOf(
                    OSportApplication.getContext().getString(AppR.string.sport_unit_cm),
                    OSportApplication.getContext().getString(AppR.string.ftin)
                )
                val fit: Int
                if (heightUnit == 0) {
                    option5 = option1.indexOf((stride.toInt()).toString())
                } else {
                    option5 = option2.indexOf((Math.round(stride / 2.54f) / 12).toString() + "'")
                }
                if (heightUnit == 0) {
                    fit = ((stride - stride.toInt()) * 10).toInt()
                } else {
                    val fitHf = stride % 30.48f / 2.54f
                    val fitH = fitHf.toDouble()
                    if (fitH > 9.9 && fitHf < 10f) {
                        fit = option4.indexOf("10\"")
                    } else if (fitH > 11.5) {
                        fit = option4.indexOf("0\"")
                    } else {
                        fit = option4.indexOf(formatRounded(fitHf).toInt().toString() + "\"")
                    }
                }
                LogUtils.debug("英寸显示位置 ${fit} ${(((stride % 30.48f) / 2.54f).toInt())} ")
                showOptionsPicker(
                    getString(AppR.string.running_stride).toString(),
                    "select_option_run_stride", option1, option3, optionType, option5, fit,
                    heightUnit, AppR.mipmap.runningstride, option2, option4
                )
            }

            AppR.id.rl_bp -> {
                val select1 = ArrayList<String>()
                var i = 60
                while (i < 171) {
                    select1.add(i.toString())
                    i++
                }
                val bloodPressure = userModel.bloodPressure
                val max1: Int
                val min1: Int
                // One list, 60 to 170, serves both columns. Non-empty text must be two integers
                // around "/", and each part minus 60 is its index, so "120/80" selects indexes 60
                // and 20. Empty text starts both columns at 60.
                if (bloodPressure != "") {
                    val max = bloodPressure.split("/")
                    max1 = max[0].toInt() - 60
                    min1 = max[1].toInt() - 60
                } else {
                    max1 = 0
                    min1 = 0
                }
                showOptionsPicker(
                    getString(AppR.string.str_main_bp),
                    "SELECT_OPTION_BP",
                    select1,
                    select1,
                    listOf(getString(AppR.string.unit_bp)),
                    max1,
                    min1,
                    0,
                    AppR.mipmap.my_profile_bp_selected,
                    null,
                    null
                )
            }

            AppR.id.rl_user_run_color -> {
                // Child type 0 opens PatriarchBackgroundActivity with Child_background set to 0;
                // other types open it through startToNewTask.
                if (childType == 0) {
                    Intent(this, PatriarchBackgroundActivity::class.java).run {
                        this.putExtra("Child_background", 0)
                        startActivity(this)
                    }
                } else {
                    startToNewTask(PatriarchBackgroundActivity::class.java)
                }
            }
        }
    }

    /**
     * 日志导出完成后，通过分享发送导出的日志文件
     *
     * @param eventMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(eventMessage: EventMessage) {
        // Runs on the main thread because of ThreadMode.MAIN, so the dialog and startActivity
        // calls happen there. Only the export-end type is handled; other messages pass through.
        if (eventMessage.type == "update_app_date_export_end") {
            LogUtils.debug("同步完成")
            exportJob.dismiss()
            shouldSend = true
            // The share intent carries the device info as its text list, the app version in the
            // subject, and AppDataExportLogs.txt from the export directory.
            // FileProvider.getUriForFile throws IllegalArgumentException if that file lies outside
            // the paths configured for the authority.
            val intent = Intent("android.intent.action.SEND_MULTIPLE")
            val message = ArrayList<CharSequence>()
            message.add(DateUtils.getDeviceInfo())
            intent.putCharSequenceArrayListExtra(Intent.EXTRA_TEXT, message)
            intent.putExtra(Intent.EXTRA_SUBJECT, " Android " + DateUtils.getVersionName(this))
            val imageUris = ArrayList<Uri>()
            val path = IntentExtras.exportDir.absolutePath + File.separator
            val imgFile = File(path, "AppDataExportLogs.txt")
            imageUris.add(
                Uri.parse(
                    FileProvider.getUriForFile(
                        OSportApplication.getContext(),
                        IntentExtras.fileProviderAuthority,
                        imgFile
                    ).toString()
                )
            )
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imgFile))
            intent.type = "*/*"
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
            // The chooser lets the user pick an app for the share and is titled with the
            // choose_email text.
            val chooser = Intent.createChooser(intent, getString(AppR.string.choose_email))
            if (shouldSend)
                startActivity(chooser)
        }
    }

    /**
     * Releases everything tied to this activity: the EventBus subscription from initView,
     * coroutines in the MainScope, the media picker launcher, and the export dialog if it is still
     * showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        cancel()
        pickImageLauncher.unregister()
        if (exportJob.isShowing())
            exportJob.dismiss()
    }

    /**
     * 显示生日日期选择器弹窗(TimePicker)
     *
     * @param date 初始化显示日期
     */
    private fun showDatePickerDialog(date: Date) {
        // The allowed range runs from 130 years before now to 3 years before now, both counted
        // from the same moment.
        val endDate = Date()
        val endCalendar = Calendar.getInstance()
        endCalendar.time = endDate
        endCalendar.add(Calendar.YEAR, -3)
        val startCalendar = Calendar.getInstance()
        startCalendar.time = endDate
        startCalendar.add(Calendar.YEAR, -130)
        val selectedDate = Calendar.getInstance()
        selectedDate.time = date
        // The chosen date goes to a UserInfoCallbacks holding this activity. The picker is drawn
        // into the activity's content view rather than as a dialog, and it uses the colours
        // resolved in initView.
        TimePickerBuilder(this, UserInfoCallbacks(this)).run {
            setCancelText(this@UserInfoActivity.getString(AppR.string.button_cancel))
            setSubmitText(this@UserInfoActivity.getString(AppR.string.ok))
            setTitleSize(20)
            setTitleText(this@UserInfoActivity.getString(AppR.string.profile_birthday))
            setOutSideCancelable(true)
            isCyclic(false)
            setTitleColor(dateTextColor)
            setSubmitColor(iconColor)
            setCancelColor(iconColor)
            setTextColorCenter(iconColor)
            setIcon(AppR.mipmap.my_profile_birthday_selected)
            setTitleBgColor(primaryColor)
            setBgColor(primaryColor)
            setDate(selectedDate)
            setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
            setRangDate(startCalendar, endCalendar)
            setLabel("", "", "", "", "", "")
            isCenterLabel(false)
            isDialog(false)
            setLayoutRes(primaryColor, null)
            build()
        }.show()
    }

    /**
     * 显示可选项选择器弹窗(OptionsPicker)
     *
     * @param title     弹窗标题
     * @param type      列表选择器选项类型，区分各种类型列表选择器
     * @param options1  第一列选择器可选项
     * @param options2  第二列选择器可选项，如没有设置为 null
     * @param options3  单位列可选项，如没有设置为 null
     * @param select1   第一列选择器默认选中项索引
     * @param select2   第二列选择器默认选中项索引
     * @param unit      单位列默认选中项索引
     * @param iconRes   标题图标
     * @param mFeetUnit 英制第一列可选项，为 null 时只显示普通选择器
     * @param mInchUnit 英制第二列可选项
     * @param stones1   third unit's (st) first column, which the weight listener reads; null repeats mFeetUnit
     * @param stones2   third unit's (st) second column; null repeats mInchUnit
     */
    fun showOptionsPicker(
        title: String,
        type: String,
        options1: List<String>,
        options2: ArrayList<String>?,
        options3: List<String>?,
        select1: Int,
        select2: Int,
        unit: Int,
        iconRes: Int,
        mFeetUnit: ArrayList<String>?,
        mInchUnit: ArrayList<String>?,
        stones1: ArrayList<String>? = null,
        stones2: ArrayList<String>? = null
    ) {
        // Picks go to a LocationResultCallback with the type string, the title, and the value,
        // second-column and feet lists. Its last list slot gets stones1 when given and mInchUnit
        // otherwise.
        val bloodPressurePicker: OptionsPickerView<String> = OptionsPickerBuilder(
            this,
            LocationResultCallback(type, title, options1, this, options2, mFeetUnit, stones1 ?: mInchUnit, 0)
        )
            .setTitleColor(dateTextColor)
            .setSubmitColor(iconColor)
            .setCancelColor(iconColor)
            .setTextColorCenter(iconColor)
            .setTitleText(title)
            .setIcon(iconRes)
            .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
            .setSelectOptions(select1, select2, unit)
            .setSubmitText(getString(AppR.string.ok))
            .setCancelText(getString(AppR.string.button_cancel))
            .setTitleBgColor(primaryColor).setBgColor(primaryColor)
            .build()
        // Builds a language_country tag, treating language "us" as "en". Only "iw_IL", Hebrew in
        // Israel, changes the column order.
        val language = LocaleProvider.getLocale(AppContextHolder.context).language
        val languageNew = if (language == "us") "en" else language
        val rtl = languageNew + "_" + LocaleProvider.getLocale(AppContextHolder.context).country
        if (rtl == "iw_IL") {
            // Without imperial columns, a single set of columns is used in every locale. For
            // iw_IL, only the three-set form swaps the first and second column lists.
            if (mFeetUnit == null) {
                bloodPressurePicker.setNPicker(options1, options2, options3)
            } else {
                bloodPressurePicker.setNBy3Picker(listOf(options2, mInchUnit, stones2 ?: mInchUnit), listOf(options1, mFeetUnit, stones1 ?: mFeetUnit), options3, unit)
            }
        } else {
            if (mFeetUnit == null) {
                bloodPressurePicker.setNPicker(options1, options2, options3)
            } else {
                // Three sets, one per unit: the metric columns, the second unit's columns, and the
                // stone columns. The stone columns repeat the second unit's lists when no stone
                // lists are passed, and unit picks the starting set.
                bloodPressurePicker.setNBy3Picker(listOf(options1, mFeetUnit, stones1 ?: mFeetUnit), listOf(options2, mInchUnit, stones2 ?: mInchUnit), options3, unit)
            }
        }
        bloodPressurePicker.show()
    }

    override fun onResume() {
        super.onResume()
        // Redraws every row each time the screen returns, so changes saved elsewhere appear. It
        // then restores the avatar and background from SpUtils and the database.
        updateName()
        updateBloodPressure()
        updateBirthday()
        updateGender()
        updateHeight()
        updateStride()
        updateWeight()
        val getavatar = DeviceManager.instance.currentUser().profileImage
        LogUtils.debug("输出=REQUEST_CODE_CHOOSE != 2 || isFirstPath=${(childType != 2)}+false")

        // The photo is loaded only when profileImage is non-empty, name_path is set and the screen
        // is not child type 2.
        if (getavatar != "" && SpUtils.getBoolean("name_path", false) && childType != 2)
            Glide.with(this).load(getavatar).into(mBind.ivAvatar)
        LogUtils.debug("Scprofile_image=$getavatar+${SpUtils.getString("avatar_selection", "12")}")
        // avatar_selection "12", which is also the default, means no preset and keeps the photo
        // view. "0" to "11" show presets 1 to 12; for example, "4" shows portrait_preset05.
        val isDefaultAvatar = SpUtils.getString("avatar_selection", "12") == "12"
        if (!isDefaultAvatar) {
            mBind.ivAvatarPreset.visibility = View.VISIBLE
            mBind.ivAvatar.visibility = View.GONE
            // For child type 0 under the two package names checked here, the PatriarchBean found
            // by IdQuery for BACKGROUND_HEAND_ID is updated. It gets the preset value as iconPath
            // and that id, is saved, and is posted as children_main_message.
            if (childType == 0) {
                val appName = DateUtils.getAppPackageName(OSportApplication.getContext())
                if (appName == "com.dradanor.fitness4kids" || appName == "com.abyxfit.abyxfitkiddo") {
                    val id = SpUtils.getInt("BACKGROUND_HEAND_ID", 0)
                    val patriarchBean = PatriarchBean().queryFirst(IdQuery(id, 2))
                    patriarchBean?.iconPath = SpUtils.getString("avatar_selection", "12")
                    patriarchBean?.id = id
                    patriarchBean?.save()
                    LogUtils.debug("输出patriarchBean==${patriarchBean}++$id")
                    if (patriarchBean != null) {
                        EventBus.getDefault().post(EventMessage("children_main_message", patriarchBean))
                    }
                }
            }

            when (SpUtils.getString("avatar_selection", "12")) {
                "0" -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset01)
                "1" -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset02)
                "2" -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset03)
                "3" -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset04)
                "4" -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset05)
                "5" -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset06)
                "6" -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset07)
                "7" -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset08)
                "8" -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset09)
                "9" -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset10)
                "10" -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset11)
                "11" -> mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset12)
                else -> {
                    // Any other value hides the preset and shows the photo stored on the
                    // PatriarchBean that ClockFaceTask(4) matches. If there is no path, name_path
                    // is unset or this is child type 2, preset 1 is shown instead.
                    val patriarchBean = PatriarchBean().queryFirst(ClockFaceTask(4))
                    mBind.ivAvatarPreset.visibility = View.GONE
                    mBind.ivAvatar.visibility = View.VISIBLE
                    val iconPath = patriarchBean?.iconPath
                    if (iconPath != null && SpUtils.getBoolean("name_path", false) && childType != 2) {
                        val context = OSportApplication.getContext()
                        Glide.with(context).load(iconPath).into(mBind.ivAvatar)
                    } else {
                        mBind.ivAvatarPreset.visibility = View.VISIBLE
                        mBind.ivAvatar.visibility = View.GONE
                        mBind.ivAvatarPreset.setBackgroundResource(AppR.mipmap.portrait_preset01)
                    }
                }
            }
        } else {
            // Same save as above for the default case, except that the bean's iconPath becomes the
            // user's profileImage; the photo view stays visible.
            if (childType == 0) {
                val appName = DateUtils.getAppPackageName(OSportApplication.getContext())
                if (appName == "com.dradanor.fitness4kids" || appName == "com.abyxfit.abyxfitkiddo") {
                    val id = SpUtils.getInt("BACKGROUND_HEAND_ID", 0)
                    val patriarchBean = PatriarchBean().queryFirst(IdQuery(id, 3))
                    patriarchBean?.iconPath = getavatar
                    patriarchBean?.id = id
                    patriarchBean?.save()
                    LogUtils.debug("输出patriarchBean==${patriarchBean}++$id")
                    if (patriarchBean != null) {
                        EventBus.getDefault().post(EventMessage("children_main_message", patriarchBean))
                    }
                }
            }
            mBind.ivAvatarPreset.visibility = View.GONE
            mBind.ivAvatar.visibility = View.VISIBLE
        }

        // background_color 0 to 9 picks one of ten backgrounds, with 1 as the default. 999 skips
        // both the background and the kids theme refresh. Other values leave the background
        // unchanged but still refresh the kids theme under the two package names.
        var color = SpUtils.getInt("background_color", 1)
        if (color != 999) {
            when (color) {

                0 -> mBind.layoutBackground.setBackgroundResource(AppR.mipmap.bg_green)

                1 -> mBind.layoutBackground.setBackgroundResource(AppR.mipmap.bg_blue)

                2 -> mBind.layoutBackground.setBackgroundResource(AppR.mipmap.bg_rose)

                3 -> mBind.layoutBackground.setBackgroundResource(AppR.mipmap.bg_red)

                4 -> mBind.layoutBackground.setBackgroundResource(AppR.mipmap.bg_purple)

                5 -> mBind.layoutBackground.setBackgroundResource(AppR.mipmap.bg_orange)

                6 -> mBind.layoutBackground.setBackgroundResource(AppR.mipmap.bg_brown)

                7 -> mBind.layoutBackground.setBackgroundResource(AppR.mipmap.bg_cyan)

                8 -> mBind.layoutBackground.setBackgroundResource(AppR.mipmap.bg_coolgray)

                9 -> mBind.layoutBackground.setBackgroundResource(AppR.mipmap.bg_darkblue)
            }
            val appName = DateUtils.getAppPackageName(OSportApplication.getContext())
            if (appName == "com.dradanor.fitness4kids" || appName == "com.abyxfit.abyxfitkiddo")
                DateUtils.refreshKidsTheme()
        }
    }

    /** Re-reads the user and shows every row again (after a picker or the name dialog saved). */
    fun refreshView() {
        // Unlike onResume, this leaves the avatar and background alone; updateHeight still runs
        // before updateStride.
        userModel = DeviceManager.instance.currentUser()
        updateName()
        updateGender()
        updateBirthday()
        updateHeight()
        updateWeight()
        updateStride()
        updateBloodPressure()
    }

    /** A length in cm as the change log keeps it: "175cm", or feet and inches ("5'9\"ft-in") in unit 1. */
    fun formatLength(cm: Float, unit: Int): String {
        // Unlike updateHeight, inches are rounded half up with Math.round, and a result of 12
        // carries into the next foot: 182.5 cm is 5 feet and 11.85 in, rounded to 12, so 6'0".
        // Unit 0 prints the float followed by the cm label with no space.
        if (unit != 1) return "${cm}${getHeightUnitLabel(0)}"
        var feet = (cm / 30.48f).toInt()
        var inch = Math.round(cm % 30.48f / 2.54f)
        if (inch == 12) { feet++; inch = 0 }
        return "$feet'$inch\"" + getHeightUnitLabel(1)
    }

    companion object {
        @JvmField
        val zero = 0

        /**
         * 获取身高/步长单位标签
         */
        @JvmStatic
        fun getHeightUnitLabel(unit: Int): String {
            // unit indexes this list, 0 for cm and 1 for ft-in; any other value throws
            // IndexOutOfBoundsException.
            return listOf(
                OSportApplication.getContext().getString(AppR.string.sport_unit_cm),
                OSportApplication.getContext().getString(AppR.string.ftin)
            )[unit]
        }

        /**
         * 获取体重单位标签
         */
        @JvmStatic
        fun getWeightUnitLabel(unit: Int): String {
            // The labels are 0 kg, 1 lb and 2 st; the stone label is a fixed string, not a
            // resource.
            return listOf(
                OSportApplication.getContext().getString(AppR.string.kg),
                OSportApplication.getContext().getString(AppR.string.lb),
                "st"
            )[unit]
        }

        /**
         * 根据单位获取格式化后的体重值标签
         *
         * @param value 以公斤计算的体重值
         * @param targetUnit 目标单位：0 公斤，1 磅，2 英石
         * @return 格式化后的体重值标签
         */
        @JvmStatic
        fun formatWeight(
            value: Float,
            targetUnit: Int
        ): String {
            // Units other than 1 and 2 print the value in kilograms with one decimal. Unit 1
            // converts at 2.2045856 lb per kg, so 70 kg gives 154.3 lb.
            if (targetUnit != 1) {
                if (targetUnit != 2) {
                    return "${NumberFormatter.format(value, "0.0")} ${getWeightUnitLabel(targetUnit)}"
                }
                // Stone follows the same rule as updateWeight but returns the text instead of
                // setting it. Remainders up to 9 lb become tenths and those above 9 become
                // hundredths, with the .10 case below 11 and the next-stone case above 13.
                val fLb = value * 2.2045856f
                val stone = 14f
                val rest = fLb % stone
                val mBs = if (!(rest.toString().toFloat() > 9f) && !(rest.toString().toFloat() < -9f))
                    NumberFormatter.format((fLb - rest) / stone + rest / 10, "0.0")
                else
                    NumberFormatter.format((fLb - rest) / stone + rest / 100, "0.00")
                val m1 = DeviceManager.instance.currentUser().weight * 2.2045856f
                val mBs1: Int = ((m1 - m1 % stone) / stone).toInt()
                if (rest.toString().toFloat() > 9f || rest.toString().toFloat() < -9f) {
                    if (rest < 11f)
                        return "${mBs1}.10 ${getWeightUnitLabel(targetUnit)}"
                    if (rest > 13f)
                        return "${mBs1 + 1}.0 ${getWeightUnitLabel(targetUnit)}"
                }
                return "$mBs ${getWeightUnitLabel(targetUnit)}"
            }
            return "${NumberFormatter.format(value * 2.2045856f, "0.0")} ${getWeightUnitLabel(targetUnit)}"
        }
    }
    /** Exports the health data (on the IO dispatcher); the end is announced by "update_app_date_export_end". */
    suspend fun exportHealthData() {
        ExportUserInfoLauncher(this).start()
    }

    /** The user the pickers write to, under the name the birthday write reads it by. */
    val userInfo: UserInfoModel get() = userModel
}
