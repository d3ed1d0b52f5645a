/*
 * Bottom-button listener for a CommonDialog shown from LimitUserInfoActivity. Cancel only closes
 * the dialog. OK asks the activity to choose a photo and then closes the dialog, so the picker
 * starts before the dialog goes away.
 */
package com.dradanor.orunningplus.function.main.profile.activity;

import com.dradanor.orunningplus.view.CommonDialog;

public final class LimitDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final LimitUserInfoActivity activity;

    public LimitDialogListener(CommonDialog dialog, LimitUserInfoActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        this.activity.choosePhoto();
        this.dialog.dismiss();
    }
}
