package com.dradanor.orunningplus.function.googleFit

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.health.connect.client.permission.PermissionController
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHealthConnectBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/** The leave-app dialog's listener, under the name the connect tap gives it. */
internal typealias LeaveAppDialogListener = HealthConnectDialogListener

/**
 * Asks for the Health Connect write permissions; the settings screen opens it when its switch is
 * turned on without them (RevokePermissionsCoroutine). Connect (HealthConnectClickListener 0) asks
 * before leaving the app when Health Connect is installed, then requests what is missing
 * (HealthConnectDialogListener, HealthPermissionCheckCoroutine), or tells to install it; the other
 * button closes the screen; the privacy policy text opens the policy (PrivacyPolicySpan).
 */
class HealthConnectActivity : BaseActivity<ActivityHealthConnectBinding>(), CoroutineScope by MainScope() {

    val repository: HealthConnectRepository? by lazy { OSportApplication.getInstance().googleFit }

    /** The permissions the repository writes with. */
    val permissions: Set<String>
        get() = repository?.permissions ?: emptySet()

    /** Health Connect's permission request; once all are granted the completion screen follows. */
    val permissionLauncher: ActivityResultLauncher<Set<String>> =
        registerForActivityResult(PermissionController.createRequestPermissionResultContract()) { granted ->
            if (granted.containsAll(permissions)) {
                startTo(HealthConnectCompleteActivity::class.java)
                finish()
            }
        }

    override fun getLayoutId(): Int = R.layout.activity_health_connect

    override fun initView() {
        mBind.btnConnect.setOnClickListener(HealthConnectClickListener(this, 0))
        mBind.tvCancel.setOnClickListener(HealthConnectClickListener(this, 1))
        val policy = getString(R.string.settings_privacy_policy)
        mBind.tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        mBind.tvPrivacyPolicy.text = SpannableString(policy).apply {
            setSpan(PrivacyPolicySpan(this@HealthConnectActivity), 0, policy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
