package com.dradanor.orunningplus.manager

import android.graphics.Bitmap
import com.caltenex.ble.conn.listener.CRPWatchFaceTransListener
import com.dradanor.orunningplus.utils.LogUtils
import event.EventMessage
import kotlin.jvm.internal.Ref

/**
 * The photo watch face's transfer to a CRP watch: progress and the result go out as the dial
 * events (DIAL_SEND_PROGRESS, DIAL_SEND_END); once it ends either way the face and thumb bitmaps
 * are freed and the photo face is no longer marked ready. kind 1 is the Jieli photo face.
 */
class WatchFaceSendCallback(
    private val manager: WatchFaceManager,
    private val bitmap: Ref.ObjectRef<Bitmap?>,
    private val thumBitmap: Ref.ObjectRef<Bitmap?>,
    private val kind: Int,
) : CRPWatchFaceTransListener {
    override fun onTransProgressStarting() {
        LogUtils.log("onTransProgressStarting $kind")
    }

    override fun onTransProgressChanged(progress: Int) {
        LogUtils.log("onTransProgressChanged $progress")
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("DIAL_SEND_PROGRESS", progress))
    }

    override fun onTransCompleted() {
        LogUtils.log("onTransCompleted")
        release()
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("DIAL_SEND_END", true))
    }

    override fun onInstallStateChange(installed: Boolean) {
        LogUtils.log("onInstallStateChange $installed")
    }

    override fun onError(error: Int) {
        LogUtils.log("onError $error")
        release()
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("DIAL_SEND_END", false))
    }

    private fun release() {
        manager.isPhotoWatchFaceReady = false
        bitmap.element?.recycle()
        bitmap.element = null
        thumBitmap.element?.recycle()
        thumBitmap.element = null
    }
}
