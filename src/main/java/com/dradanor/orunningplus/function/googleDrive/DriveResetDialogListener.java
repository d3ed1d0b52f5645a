/*
 * Confirms a Drive reset from a dialog. Cancel only dismisses it. OK dismisses it and then starts
 * a ConnectionStatus coroutine for the shared DriveSyncHelper instance.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.dradanor.orunningplus.view.CommonDialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class DriveResetDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        this.dialog.dismiss();
        Object companion = DriveSyncHelper.Companion;
        DriveSyncHelper helper = DriveSyncHelper.getInstance();
        // Throws NullPointerException when getInstance returned null, so nothing is launched in
        // that case.
        helper.getClass();
        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // GlobalScope ties the job to no lifecycle, so it keeps running on the IO dispatcher after
        // the dialog and its screen are gone.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConnectionStatus(helper, null));
    }

    public DriveResetDialogListener(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }
}
