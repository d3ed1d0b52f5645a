/*
 * Handles a confirmation dialog on the sport model screen: OK starts the sport through the
 * activity's static starter and then closes the dialog, while cancel only closes it.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.view.CommonDialog;

public final class ModelSelectDialogListener implements CommonDialog.OnClickBottomListener {
    public final SportSelectModelActivity activity;
    public final CommonDialog dialog;

    public ModelSelectDialogListener(SportSelectModelActivity sportSelectModelActivity, CommonDialog commonDialog) {
        this.activity = sportSelectModelActivity;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        // The sport is started before the dialog is dismissed, so the dialog is already closed by
        // the time the user returns to this screen.
        SportSelectModelActivity.startSportActivity(this.activity);
        this.dialog.dismiss();
    }
}
