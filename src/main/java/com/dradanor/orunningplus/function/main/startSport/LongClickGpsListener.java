/*
 * Ends a GPS sport session when a long press on the end control completes, and shows a hint panel
 * while the press is in progress. On finish it picks one of three outcomes from the activity's
 * state: a too-short warning, saving the sport and sending device command (1, 0), or a disconnect
 * dialog. The hint panel is hidden on cancel and when progress falls back to zero, and on finish
 * unless the early return below is taken.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.databinding.ActivityGpsSportBinding;
import com.dradanor.orunningplus.manager.DeviceManager2;
import com.dradanor.orunningplus.utils.LogUtils;
import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView;

import welcome.WelcomeHelper;

public final class LongClickGpsListener implements LongClickProgressView.OnLongClickStateListener {
    public final GpsSportActivity activity;

    public LongClickGpsListener(GpsSportActivity gpsSportActivity) {
        this.activity = gpsSportActivity;
    }

    @Override // com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView.OnLongClickStateListener
    public final void onFinish() {
        try {
            LogUtils.info("运动结束 totalStep  " + this.activity.totalStep);
            // The warning appears only when both limits are missed. For example, distance 0.05
            // with elapsed 200 is not too short and is saved like any other session.
            if (((double) this.activity.totalDistance) < 0.1d && this.activity.elapsedTime < 180L) {
                this.activity.showTooShortDialog();
            } else if (this.activity.isNewSession) {
                this.activity.tooShortDialogShown = true;
                this.activity.saveSportAndFinish();
                DeviceManager2.getInstance().sendCommand(1, 0);
            } else if (DeviceManager2.getInstance().isReady()) {
                this.activity.tooShortDialogShown = true;
                this.activity.saveSportAndFinish();
                DeviceManager2.getInstance().sendCommand(1, 0);
            } else {
                GpsSportActivity.showDisconnectDialog(this.activity);
            }
            // This return skips hiding the hint panel below, so the panel keeps its state when the
            // sync flag is off. A caught exception, by contrast, still falls through to the hide.
            if (!this.activity.isSyncEnabled2) {
                LogUtils.error("投屏指令不可用");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            WelcomeHelper.logException("数据保存出错  ", e);
        }
        ((ActivityGpsSportBinding) this.activity.getMBind()).layoutDetail.rlSlideTip.setVisibility(8);
    }

    @Override // com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView.OnLongClickStateListener
    public final void onProgress(float f) {
        // 0 is View.VISIBLE and 8 is View.GONE. The panel is shown for any progress value; a value
        // of exactly zero first makes it visible and then hides it again.
        if (((ActivityGpsSportBinding) this.activity.getMBind()).layoutDetail.rlSlideTip.getVisibility() != 0) {
            ((ActivityGpsSportBinding) this.activity.getMBind()).layoutDetail.rlSlideTip.setVisibility(0);
        }
        if (f == 0.0f) {
            ((ActivityGpsSportBinding) this.activity.getMBind()).layoutDetail.rlSlideTip.setVisibility(8);
        }
    }

    @Override // com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView.OnLongClickStateListener
    public final void onCancel() {
        LogUtils.info("运动结束 totalStep  $");
        ((ActivityGpsSportBinding) this.activity.getMBind()).layoutDetail.rlSlideTip.setVisibility(8);
    }
}
