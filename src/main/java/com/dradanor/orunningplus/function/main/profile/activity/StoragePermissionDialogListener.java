/*
 * Bottom-button listener for a CommonDialog on UserInfoActivity. Cancel just closes the dialog. OK
 * uses PermissionX to request READ_EXTERNAL_STORAGE for the activity, with a MultiTypeHandler
 * built from the activity and 10 receiving the result. It then closes the dialog right after
 * starting the request, without waiting for the answer.
 */
package com.dradanor.orunningplus.function.main.profile.activity;

import com.dradanor.orunningplus.view.CommonDialog;

import app.dispatch3.MultiTypeHandler;

public final class StoragePermissionDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final UserInfoActivity activity;

    public StoragePermissionDialogListener(CommonDialog dialog, UserInfoActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        UserInfoActivity activity = this.activity;
        com.permissionx.guolindev.PermissionX.init(activity).permissions(kotlin.collections.CollectionsKt.mutableListOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE"})).request(new MultiTypeHandler(activity, 10));
        this.dialog.dismiss();
    }
}
