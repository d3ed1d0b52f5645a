package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.orunningplus.utils.DateUtils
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
import com.google.crypto.tink.internal.t_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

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
    @JvmField val loadingDialog = t_2()

    @JvmField
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), UserInfoPickerCallback(this))

    override fun getLayoutId(): Int = R.layout.activity_limit_user_info

    override fun initView() {
        startMainOnFinish = intent.getBooleanExtra("limitFirst", false)
        initToolbar(mBind.includeToolbar, getString(R.string.app_name), true)
        mBind.includeToolbar.ivBack.setOnClickListener(LimitUserInfoClickListener(this, 1))
        mBind.ivHead.setOnClickListener(LimitUserInfoClickListener(this, 0))
        mBind.tvExport.setOnClickListener(LimitUserInfoClickListener(this, 3))
        mBind.tvName.text = userModel.name
        mBind.tvStep.text = userModel.goalSteps.toString()
        mBind.tvDistance.text = userModel.goalDistance.toString()
        mBind.tvCalories.text = userModel.goalCalories.toString()
        updateGenderView()
        updateHeightView()
        updateWeightView()
        updateStrideView()
        updateBloodPressureView()
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    /** Opens the phone's photo picker for the profile picture. */
    fun choosePhoto() {
        pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /** Explains why the storage permission is asked before the photo can be chosen. */
    fun showPermissionDialog() {
        val dialog = getDialog(getString(R.string.reminder), getString(R.string.permission_location_description_content))
        dialog.setOnClickBottomListener(LimitDialogListener(dialog, this))
        dialog.show(supportFragmentManager, "limitPermissionDialog")
    }

    fun updateGenderView() {
        mBind.tvGender.text = getString(if (userModel.gender == 0) R.string.profile_male else R.string.profile_female)
    }

    fun updateHeightView() {
        mBind.tvHeight.text = lengthText(userModel.height) + " " + UserInfoActivity.getHeightUnitLabel(heightUnit)
    }

    fun updateStrideView() {
        mBind.tvStride.text = lengthText(userModel.walkingStride.toFloat()) + " " + UserInfoActivity.getHeightUnitLabel(heightUnit)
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
    var exportJob = t_2()

    /** Shows the stored birthday (epoch seconds) as yyyy-MM-dd. */
    fun updateBirthday() {
        mBind.tvBirthday.text = DateUtils.format("yyyy-MM-dd", java.util.Date(userModel.birthday * 1000L))
    }

    fun refreshUserInfo() {
        userModel = DeviceManager.instance.currentUser()
        mBind.tvName.text = userModel.name
    }
}
