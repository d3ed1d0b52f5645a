/*
 * Confirms the Health Connect dialog. OK launches a HealthPermissionCheckCoroutine with the
 * HealthConnectActivity as its coroutine scope and then dismisses the dialog. Cancel only
 * dismisses it.
 */
package com.dradanor.orunningplus.function.googleFit;

import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HealthConnectDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final HealthConnectActivity activity;

    public HealthConnectDialogListener(CommonDialog commonDialog, HealthConnectActivity healthConnectActivity) {
        this.dialog = commonDialog;
        this.activity = healthConnectActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        HealthConnectActivity healthConnectActivity = this.activity;
        // The coroutine is started before the dismiss, and because the activity is the scope, its
        // lifetime follows that scope rather than the dialog.
        BuildersKt.launch(healthConnectActivity, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HealthPermissionCheckCoroutine(healthConnectActivity, null));
        this.dialog.dismiss();
    }
}
