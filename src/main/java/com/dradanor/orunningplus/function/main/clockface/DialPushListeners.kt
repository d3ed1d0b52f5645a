package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.LocalDialModel
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.view.CommonDialog
import core.PathConfig
import event.EventMessage
import java.io.File

/** The evmero dial's push dialog: OK hands the theme to the watch ("DIAL_EVMERO_SET"). */
class EvmeroSetDialListener(
    private val position: Int,
    private val view: View,
    private val adapter: BaseQuickAdapter<*, *>,
    private val fragment: ClockFaceFragment
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        fragment.dialog.dismiss()
        val item = adapter.getItem(position) ?: return
        fragment.isSending = true
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("DIAL_EVMERO_SET", item))
    }

    override fun onCancelClick() {
        fragment.dialog.dismiss()
    }
}

/**
 * A stored dial's push dialog: OK hands the dial's file to the watch, downloading it first when
 * it is not on the phone.
 */
class EonDialAdapterListener(
    private val position: Int,
    private val view: View,
    private val adapter: BaseQuickAdapter<*, *>,
    private val fragment: ClockFaceFragment
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        fragment.dialog.dismiss()
        val dial = adapter.getItem(position) as? LocalDialModel ?: return
        pushDial(fragment, dial.filePath, dial.dialPath)
    }

    override fun onCancelClick() {
        fragment.dialog.dismiss()
    }
}

/** The FitCloud dial's push dialog: OK downloads the dial's file, which then goes to the watch. */
class FitCloudDialAdapterListener(
    private val position: Int,
    private val view: View,
    private val adapter: BaseQuickAdapter<*, *>,
    private val fragment: ClockFaceFragment
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        fragment.dialog.dismiss()
        val item = adapter.getItem(position) ?: return
        val dial = item as? LocalDialModel
        if (dial != null) {
            pushDial(fragment, dial.filePath, dial.dialPath)
        } else {
            pushDial(fragment, "", FitCloudDialAdapter.fileOf(item))
        }
    }

    override fun onCancelClick() {
        fragment.dialog.dismiss()
    }
}

/** The file at path goes to the watch; without it, the file at url is downloaded and then goes. */
internal fun pushDial(fragment: ClockFaceFragment, path: String?, url: String?) {
    if (!path.isNullOrEmpty() && File(path).exists()) {
        fragment.isSending = true
        DeviceManager.getInstance().sendDialFile(path)
    } else if (!url.isNullOrEmpty()) {
        fragment.isSending = true
        val target = PathConfig.dialDir + "/" + System.currentTimeMillis()
        com.dradanor.orunningplus.utils.FileUtils.getDownloader()
            .download(url, target, com.google.android.gms.internal.auth.m_2(6, target, fragment, false))
    }
}
