/*
 * Handles a dialog that precedes a permission request from the start-sport fragment. OK asks the
 * fragment to request the permissions passed in at construction and then closes the dialog; cancel
 * only closes it.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.view.CommonDialog;

public final class PermissionRequestDialogListener implements CommonDialog.OnClickBottomListener {
    public final StartSportFragment fragment;
    public final String[] permissions;
    public final CommonDialog dialog;

    public PermissionRequestDialogListener(StartSportFragment startSportFragment, String[] strArr, CommonDialog commonDialog) {
        this.fragment = startSportFragment;
        this.permissions = strArr;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        // The same array given to the constructor is passed through, so its contents decide what
        // is requested.
        this.fragment.requestPermissions(this.permissions);
        this.dialog.dismiss();
    }
}
