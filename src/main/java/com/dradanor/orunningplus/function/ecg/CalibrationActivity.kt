package com.dradanor.orunningplus.function.ecg

import app.ecg.listener.CalibrationDialogClickListener
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityCalibrationBinding
import welcome.WelcomeHelper

/**
 * Blood pressure calibration for the ECG measurement: the user gives the exact systolic and
 * diastolic values or picks a grade, in the dialogs CalibrationDialogClickListener shows; the
 * values end up in the user's stored blood pressure, and the screen closes.
 */
class CalibrationActivity : BaseActivity<ActivityCalibrationBinding>() {

    /** The user whose blood pressure the calibration sets. */
    var userInfo: UserInfoModel? = null

    var systolic = 120
    var diastolic = 80

    /** The same values under the names the grade dialog's listeners use. */
    var sbp: Int
        get() = systolic
        set(value) {
            systolic = value
        }

    var dbp: Int
        get() = diastolic
        set(value) {
            diastolic = value
        }

    val user: UserInfoModel?
        get() = userInfo

    override fun getLayoutId(): Int = R.layout.activity_calibration

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(R.string.calibration_title), true)
        userInfo = WelcomeHelper.currentUserInfo()
        mBind.btnAccurate.text = getString(R.string.calibration_accurate)
        mBind.btnGrade.text = getString(R.string.calibration_grade)
        mBind.btnAccurate.setOnClickListener(CalibrationDialogClickListener(this, 0))
        mBind.btnGrade.setOnClickListener(CalibrationDialogClickListener(this, 1))
    }

    override fun initData() {
    }

    /** The calibration is stored: back to the measurement. */
    fun finishCalibration() {
        finish()
    }
}
