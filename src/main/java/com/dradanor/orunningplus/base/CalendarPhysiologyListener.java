/*
 * Dialog handler whose confirm button opens CalenderPhysiologyActivity from the stored activity;
 * cancel is a no-op.
 */
package com.dradanor.orunningplus.base;

import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity;
import com.dradanor.orunningplus.view.CommonDialog;

public final class CalendarPhysiologyListener implements CommonDialog.OnClickBottomListener {
    public final BaseActivity activity;

    public CalendarPhysiologyListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onCancelClick() {
    }

    @Override
    public final void onOkClick() {
        BaseActivity baseActivity = this.activity;
        // No dismiss call is made here, unlike DiagnosticsDialogListener, which closes its dialog
        // itself.
        baseActivity.startTo(CalenderPhysiologyActivity.class);
    }
}
