/*
 * Handles the two bottom buttons of a CommonDialog on the plan share screen. Cancel only dismisses
 * the dialog. OK saves the captured bitmap through the shared ImageHelper, with the activity as
 * context, and then dismisses. All three references are fixed at construction.
 */
package app.share;

import android.graphics.Bitmap;

import com.dradanor.orunningplus.function.plan.share.PlanShareActivity;
import com.dradanor.orunningplus.utils.AppUtils;
import com.dradanor.orunningplus.utils.ImageHelper;
import com.dradanor.orunningplus.view.CommonDialog;

public final class PlanShareDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final Bitmap bitmap;
    public final PlanShareActivity activity;

    public PlanShareDialogListener(CommonDialog commonDialog, Bitmap bitmap, PlanShareActivity planShareActivity) {
        this.dialog = commonDialog;
        this.bitmap = bitmap;
        this.activity = planShareActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        ImageHelper imageHelper = AppUtils.imageHelper;
        Bitmap bitmap = this.bitmap;
        // Saving runs before dismiss, so the dialog stays open until saveBitmap returns.
        imageHelper.saveBitmap(this.activity, bitmap);
        this.dialog.dismiss();
    }
}
