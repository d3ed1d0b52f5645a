/*
 * Binds the privacy-policy dialog's buttons. The cancel button opens the policy URL in
 * WebViewActivity with a localized title and leaves the dialog showing. OK saves the accepted
 * version under PP_VERSION and dismisses, but only once the agreement flag is set.
 */
package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.utils.AppUtils2
import android.content.Intent
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import constants.IntentExtras
import res.StringRes
import kotlin.jvm.internal.Ref

class PrivacyPolicyClickListener(
    private val activity: MainActivity,
    private val agreedRef: Ref.BooleanRef,
    private val version: Float,
    private val dialog: CommonDialog,
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        LogUtils.log("跳转到网页")
        // The intent is built from the application context, but the start goes through the
        // activity.
        val context = OSportApplication.appContext
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra(IntentExtras.EXTRA_URL, AppUtils2.getPrivacyPolicyUrl())
        intent.putExtra(
            "activity_action_title",
            OSportApplication.appContext.getString(StringRes.settings_privacy_policy)
        )
        activity.startActivity(intent)
    }

    override fun onOkClick() {
        // agreedRef is shared by reference, so its value at click time counts, not its value at
        // construction. While it is false, OK does nothing and the dialog stays open.
        if (agreedRef.element) {
            SpUtils.putFloat(version, "PP_VERSION")
            dialog.dismiss()
        }
    }
}
