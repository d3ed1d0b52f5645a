/*
 * Ends a sport session on the HMS GPS screen once a long press on the end control completes, and
 * shows the end-progress layout while the press is held. On finish it chooses between the
 * short-exercise dialog, saving the sport plus device command (1, 0), and a disconnect dialog,
 * based on distance, answer time, result mode and device readiness. The end-progress layout is
 * hidden on cancel and at zero progress, and on finish unless the early return below is taken.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.databinding.ActivityGpsSportBinding;
import com.dradanor.orunningplus.manager.DeviceManager2;
import com.dradanor.orunningplus.utils.LogUtils;
import com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView;

import welcome.WelcomeHelper;

public final class LongClickHmsListener implements LongClickProgressView.OnLongClickStateListener {
    public final GpsSportActivityHms activity;

    public LongClickHmsListener(GpsSportActivityHms gpsSportActivityHms) {
        this.activity = gpsSportActivityHms;
    }

    @Override // com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView.OnLongClickStateListener
    public final void onFinish() {
        try {
            LogUtils.info("运动结束 totalStep  " + this.activity.totalStep);
            // The short-exercise dialog needs both distance under 0.1 and answer time under 180.
            // For example, distance 0.2 with time 60 is saved.
            if (((double) this.activity.totalDistance) < 0.1d && this.activity.getAnswerTime() < 180L) {
                this.activity.showExerciseLittleDialog();
            } else if (this.activity.isResultMode) {
                this.activity.isShortSportDialogShown = true;
                this.activity.saveSport();
                DeviceManager2.getInstance().sendCommand(1, 0);
            } else if (DeviceManager2.getInstance().isReady()) {
                this.activity.isShortSportDialogShown = true;
                this.activity.saveSport();
                DeviceManager2.getInstance().sendCommand(1, 0);
            } else {
                this.activity.showDisconnectDialog();
            }
            // Returning here leaves the end-progress layout untouched when the HR flag is off. An
            // exception caught below still reaches the hide.
            if (!this.activity.isHrEnabled) {
                LogUtils.error("投屏指令不可用");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            WelcomeHelper.logException("数据保存出错  ", e);
        }
        ((ActivityGpsSportBinding) this.activity.getMBind()).controlLayout.endProgressLayout.setVisibility(8);
    }

    @Override // com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView.OnLongClickStateListener
    public final void onProgress(float f) {
        // Any progress makes the layout visible (0 is View.VISIBLE); progress exactly zero then
        // hides it again (8 is View.GONE).
        if (((ActivityGpsSportBinding) this.activity.getMBind()).controlLayout.endProgressLayout.getVisibility() != 0) {
            ((ActivityGpsSportBinding) this.activity.getMBind()).controlLayout.endProgressLayout.setVisibility(0);
        }
        if (f == 0.0f) {
            ((ActivityGpsSportBinding) this.activity.getMBind()).controlLayout.endProgressLayout.setVisibility(8);
        }
    }

    @Override // com.dradanor.orunningplus.view.gpsClickView.LongClickProgressView.OnLongClickStateListener
    public final void onCancel() {
        LogUtils.info("运动结束 totalStep  $");
        ((ActivityGpsSportBinding) this.activity.getMBind()).controlLayout.endProgressLayout.setVisibility(8);
    }
}
