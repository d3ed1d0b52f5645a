/*
 * Bottom-button listener for a confirmation CommonDialog in SportFragment. Cancel only closes the
 * dialog. OK launches a SportConfirmAction coroutine, carrying the stored value and the flag true,
 * in the fragment's lifecycleScope, so the work is cancelled if the fragment's lifecycle is
 * destroyed. The dialog then closes at once without waiting for the coroutine.
 */
package com.dradanor.orunningplus.function.main.sport;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SportDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final SportFragment fragment;
    public final int value;

    public SportDialogListener(SportFragment fragment, int value, int unused, CommonDialog dialog) {
        this.fragment = fragment;
        this.value = value;
        this.dialog = dialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        SportFragment sportFragment = this.fragment;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(sportFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SportConfirmAction(this.value, true, sportFragment, null));
        this.dialog.dismiss();
    }
}
