package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.orunningplus.utils.DateUtils
import android.Manifest
import android.os.Build
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityLimitUserInfoBinding
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.builder.TimePickerBuilder
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView
import com.bumptech.glide.Glide
import java.util.Calendar
import com.google.crypto.tink.internal.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import permission.PermissionRequester

/**
 * The profile of the Limit edition: photo, name, gender, height, weight, stride, blood pressure and
 * the daily goals, each row opening its picker (LimitUserInfoOptionListener), and the export of the
 * health data (LimitUserInfoClickListener). Started first with "limitFirst", it goes on to the main
 * screen when closed ([startMainOnFinish]).
 */
class LimitUserInfoActivity : BaseActivity<ActivityLimitUserInfoBinding>(), CoroutineScope by MainScope() {
    /** The user as stored when the screen opened; the pickers write to it. */
    var userModel: UserInfoModel = DeviceManager.instance.currentUser()
    val userInfo: UserInfoModel get() = userModel
    @get:JvmName("weightUnitIndex")
    var weightUnit = SpUtils.getInt("CURR_UNIT_WEIGHT", 0)
    @get:JvmName("heightUnitIndex")
    var heightUnit = SpUtils.getInt("CURR_UNIT_HEIGHT", 0)
    @JvmField var startMainOnFinish = false
    @JvmField val loadingDialog = LoadingDialog()

    @JvmField
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), UserInfoPickerCallback(this))

    override fun getLayoutId(): Int = R.layout.activity_limit_user_info

    override fun initView() {
        startMainOnFinish = intent.getBooleanExtra("limitFirst", false)
        initToolbar(mBind, getString(R.string.settings_profile), true)
        mBind.ivBack.setOnClickListener(LimitUserInfoClickListener(this, 1))
        mBind.ivSave.setOnClickListener(LimitUserInfoClickListener(this, 2))
        mBind.ivAvatar.setOnClickListener(LimitUserInfoClickListener(this, 0))
        mBind.ivHead.setOnClickListener(LimitUserInfoClickListener(this, 0))
        mBind.rlExport.setOnClickListener(LimitUserInfoClickListener(this, 3))
        // With the hidden request-log setting on, the data row opens the request log instead.
        mBind.tvAppData.setOnClickListener(LimitUserInfoClickListener(this, if (SpUtils.getBoolean("is_request_log", false)) 5 else 4))
        mBind.tvHelp.setOnClickListener(LimitUserInfoClickListener(this, 6))
        mBind.tvName.text = userModel.name
        mBind.tvStep.text = userModel.goalSteps.toString()
        mBind.tvDistance.text = userModel.goalDistance.toString()
        mBind.tvCalories.text = userModel.goalCalories.toString()
        if (!userModel.photoPath().isNullOrEmpty()) Glide.with(this).load(userModel.photoPath()).into(mBind.ivAvatar)
        updateGenderView()
        updateBirthday()
        updateHeightView()
        updateWeightView()
        updateStrideView()
        updateBloodPressureView()
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    /** Each row opens its picker; the name opens the name dialog. */
    override fun onClick(v: View) {
        val cmUnits = listOf(getString(R.string.sport_unit_cm), getString(R.string.ftin))
        val decimals = ArrayList((0..9).map { ".$it" })
        val inches = ArrayList((0..11).map { "$it\"" })
        when (v.id) {
            R.id.tv_name -> {
                val dialog = CommonDialog.newInstance(true, title = getString(R.string.user_info_name))
                dialog.setOnClickBottomListener(NameEditDialogListener(dialog, this))
                dialog.show(supportFragmentManager, "LimitUserInfoActivity")
                dialog.setText(userModel.name ?: "")
            }
            R.id.rl_gender -> showPicker("SELECT_OPTION_GENDER", R.string.profile_gender,
                listOf(getString(R.string.profile_female), getString(R.string.profile_male)), null, null, userModel.gender, 0, 0)
            R.id.rl_birthday -> TimePickerBuilder(this, UserInfoPickerCallback(this))
                .setTitleText(getString(R.string.profile_birthday))
                .setDate(Calendar.getInstance().apply { timeInMillis = userModel.birthday * 1000L })
                .setSubmitText(getString(R.string.ok)).setCancelText(getString(R.string.button_cancel))
                .build().show()
            R.id.rl_height -> {
                val cm = (120..220).map { it.toString() }
                showPicker("SELECT_OPTION_HEIGHT", R.string.profile_height, cm, decimals, cmUnits,
                    cm.indexOf(userModel.height.toInt().toString()), 0, heightUnit, ArrayList((3..7).map { "$it'" }), inches)
            }
            R.id.rl_weight -> {
                val kg = (1..250).map { it.toString() }
                showPicker("SELECT_OPTION_WEIGHT", R.string.profile_weight, kg, decimals,
                    listOf(getString(R.string.kg), getString(R.string.lb), "st"), userModel.weight.toInt() - 1, 0, weightUnit,
                    ArrayList((1..250).map { (it / 0.45359236f).toInt().toString() }), decimals)
            }
            R.id.rl_walk_stride, R.id.rl_run_stride -> {
                val cm = (30..150).map { it.toString() }
                val walk = v.id == R.id.rl_walk_stride
                val stride = if (walk) userModel.walkStride else userModel.runStride
                showPicker(if (walk) "select_option_walk_stride" else "select_option_run_stride",
                    if (walk) R.string.welcome_stride_title else R.string.running_stride, cm, decimals, cmUnits,
                    cm.indexOf(stride.toInt().toString()), 0, heightUnit, ArrayList((1..7).map { "$it'" }), inches)
            }
            R.id.rl_bp -> {
                val values = ArrayList((60..170).map { it.toString() })
                showPicker("SELECT_OPTION_BP", R.string.str_main_bp, values, values, listOf(getString(R.string.unit_bp)),
                    values.indexOf(userModel.highPressure), values.indexOf(userModel.lowPressure), 0)
            }
            R.id.rl_step -> {
                val steps = (1..50).map { (it * 1000).toString() }
                showPicker("SELECT_OPTION_STEP", R.string.limit_goal_step, steps, null, null, steps.indexOf(userModel.goalStep), 0, 0)
            }
            R.id.rl_distance -> showPicker("SELECT_OPTION_DISTANCE", R.string.limit_goal_distance, (1..50).map { it.toString() },
                null, listOf(getString(R.string.kmdistanceunit)), userModel.goalDistance.toInt() - 1, 0, 0)
            R.id.rl_calories -> {
                val calories = (1..40).map { (it * 50).toString() }
                showPicker("SELECT_OPTION_CALORICES", R.string.limit_goal_calories, calories, null, null,
                    calories.indexOf(userModel.goalCalories.toString()), 0, 0)
            }
        }
    }

    /**
     * A picker of up to three columns (values, decimals, units); [feet] and [inches] are the values
     * LimitUserInfoOptionListener reads in the second unit. The listener stores the choice.
     */
    private fun showPicker(type: String, title: Int, options1: List<String>, options2: ArrayList<String>?, units: List<String>?,
                           select1: Int, select2: Int, unit: Int, feet: ArrayList<String>? = null, inches: ArrayList<String>? = null) {
        val picker: OptionsPickerView<String> = OptionsPickerBuilder(this,
            LimitUserInfoOptionListener(type, getString(title), options1.toMutableList(), this, options2, feet, inches, units?.toMutableList()))
            .setTitleText(getString(title))
            .setSelectOptions(select1, select2, unit)
            .setSubmitText(getString(R.string.ok)).setCancelText(getString(R.string.button_cancel))
            .build()
        picker.setNPicker(options1, options2, units)
        picker.show()
    }

    /**
     * Opens the phone's photo picker for the profile picture; below Android 13 once storage access
     * is granted (CameraPermissionCallback opens it).
     */
    fun choosePhoto() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            PermissionRequester.with(this).permission(listOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                .request(CameraPermissionCallback(this))
        } else {
            pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    /** Explains why the storage permission is asked before the photo can be chosen. */
    fun showPermissionDialog() {
        val dialog = getDialog(getString(R.string.reminder), getString(R.string.permission_location_description_content))
        dialog.setOnClickBottomListener(LimitDialogListener(dialog, this))
        dialog.show(supportFragmentManager, "limitPermissionDialog")
    }

    /** 0 is female and 1 male, as the picker lists them. */
    fun updateGenderView() {
        mBind.tvGender.text = getString(if (userModel.gender == 0) R.string.profile_female else R.string.profile_male)
    }

    fun updateHeightView() {
        mBind.tvHeight.text = lengthText(userModel.height) + " " + UserInfoActivity.getHeightUnitLabel(heightUnit)
    }

    /** The walking and running strides that this screen's pickers store. */
    fun updateStrideView() {
        mBind.tvStride.text = lengthText(userModel.walkStride) + " " + UserInfoActivity.getHeightUnitLabel(heightUnit)
        mBind.tvRunStride.text = lengthText(userModel.runStride) + " " + UserInfoActivity.getHeightUnitLabel(heightUnit)
    }

    fun updateWeightView() {
        val weight = userModel.weight
        val value = when (weightUnit) {
            1 -> String.format("%.1f", weight * 2.2045856f)
            2 -> String.format("%.1f", weight * 2.2045856f / 14f)
            else -> String.format("%.1f", weight)
        }
        mBind.tvWeight.text = value + " " + UserInfoActivity.getWeightUnitLabel(weightUnit)
    }

    fun updateBloodPressureView() {
        mBind.tvBloodPressure.text = userModel.bloodPressure
    }

    /** Centimetres as shown in the height unit: "170" or, in feet and inches, "5'7\"". */
    private fun lengthText(cm: Float): String {
        if (heightUnit != 1) {
            return cm.toInt().toString()
        }
        val feet = (cm / 30.48f).toInt()
        val inches = Math.round(cm % 30.48f / 2.54f).coerceAtMost(11)
        return "$feet'$inches\""
    }

    /** The stride's unit label, the height unit's. */
    fun getStrideUnit(): String = UserInfoActivity.getHeightUnitLabel(heightUnit)

    /** The weight and height unit labels ("kg", "cm"...) the change log writes after each value. */
    fun getWeightUnit(): String = UserInfoActivity.getWeightUnitLabel(weightUnit)

    fun getHeightUnit(): String = UserInfoActivity.getHeightUnitLabel(heightUnit)

    /** Reads the stored user again and shows the name. */
    /** The data export's loading dialog, shown while the export runs. */
    var exportJob = LoadingDialog()

    /** Shows the stored birthday (epoch seconds) as yyyy-MM-dd. */
    fun updateBirthday() {
        mBind.tvBirthday.text = DateUtils.format("yyyy-MM-dd", java.util.Date(userModel.birthday * 1000L))
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    fun refreshUserInfo() {
        userModel = DeviceManager.instance.currentUser()
        mBind.tvName.text = userModel.name
    }
}
