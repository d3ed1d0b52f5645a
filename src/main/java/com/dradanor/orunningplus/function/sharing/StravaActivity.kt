package com.dradanor.orunningplus.function.sharing

import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityStravaBinding
import com.dradanor.orunningplus.utils.TimeFormatUtils
import com.dradanor.orunningplus.view.CommonDialog

/**
 * Links a Strava account (opened from the automatic sharing switch with "updateStravaFlag"): it
 * asks first, and the dialog's OK opens Strava's authorization page (StravaAuthDialogListener).
 */
class StravaActivity : BaseActivity<ActivityStravaBinding>() {

    /** Set when the authorization page was opened, and while its answer is awaited. */
    @JvmField
    var authStarted = false

    @JvmField
    var authPending = false

    /** The app's Strava client id (remote "strava_client_id"). */
    @JvmField
    val clientId: Int = TimeFormatUtils.getStravaClientId()

    override fun getLayoutId(): Int = R.layout.activity_strava

    override fun initView() {
    }

    override fun initData() {
        if (authStarted) return
        val dialog = CommonDialog()
            .setTitle(getString(R.string.reminder))
            .setMessage(getString(R.string.auto_share_strava))
            .setNegtive(getString(R.string.picture_cancel))
            .setPositive(getString(R.string.picture_go_setting))
        dialog.setOnClickBottomListener(StravaAuthDialogListener(dialog, this))
        dialog.show(supportFragmentManager, "stravaAuth")
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }
}
