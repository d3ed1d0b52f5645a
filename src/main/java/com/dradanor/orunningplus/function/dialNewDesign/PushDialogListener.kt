package com.dradanor.orunningplus.function.dialNewDesign

import androidx.lifecycle.lifecycleScope
import com.dradanor.orunningplus.view.CommonDialog
import kotlinx.coroutines.launch

/** "Send the face to the watch?": OK builds the face file and sends it (loadDial). */
class PushDialogListener(private val dialog: CommonDialog, private val activity: CustomDialActivity) :
    CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        activity.lifecycleScope.launch {
            activity.loadDial()
        }
    }

    override fun onCancelClick() {
    }
}
