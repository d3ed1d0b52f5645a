/*
 * Dialog handler that, on confirm, opens DiagnosticsActivity from the given fragment and then
 * closes the dialog; cancel only closes it.
 */
package com.dradanor.orunningplus.base;

import com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity;
import com.dradanor.orunningplus.view.CommonDialog;

public final class DiagnosticsDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final BaseFragment fragment;

    public DiagnosticsDialogListener(CommonDialog commonDialog, BaseFragment baseFragment) {
        this.dialog = commonDialog;
        this.fragment = baseFragment;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        BaseFragment baseFragment = this.fragment;
        // Navigation is requested before dismiss, so the dialog stays up until the new screen has
        // been started.
        baseFragment.startTo(DiagnosticsActivity.class);
        this.dialog.dismiss();
    }
}
