/*
 * Closes a Health Connect dialog when OK is pressed.
 */
package com.dradanor.orunningplus.function.googleFit;

import com.dradanor.orunningplus.view.CommonDialog;

public final class HealthConnectDismissListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public HealthConnectDismissListener(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }

    /**
     * The empty body means cancel does nothing from this listener, so only OK dismisses the dialog
     * here.
     */
    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        this.dialog.dismiss();
    }
}
