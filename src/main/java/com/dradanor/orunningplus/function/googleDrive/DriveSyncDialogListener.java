/*
 * Confirms a Drive sync from a dialog. Cancel only dismisses it, while OK dismisses it and
 * launches a DriveSyncTask for the DriveSyncHelper singleton.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.dradanor.orunningplus.view.CommonDialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class DriveSyncDialogListener implements CommonDialog.OnClickBottomListener {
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
        // A null helper fails here with NullPointerException before the task is launched.
        helper.getClass();
        GlobalScope scope = GlobalScope.INSTANCE;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Because it is launched in GlobalScope on the IO dispatcher, the sync runs off the main
        // thread and is not cancelled when the dialog's screen closes.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DriveSyncTask(helper, null));
    }

    public DriveSyncDialogListener(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }
}
