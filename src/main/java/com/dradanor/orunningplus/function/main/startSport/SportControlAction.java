/*
 * Resumes or pauses a sport on the HMS GPS screen when invoked as a Kotlin callback: mode 0
 * resumes, and any other mode pauses. Both branches first force the device-command flag on for
 * ring devices, then either act locally or also notify the device, and in every case leave the
 * flag false. The argument is cast to Void and not otherwise used, and the call returns Unit.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.databinding.ActivityGpsSportBinding;
import com.dradanor.orunningplus.function.connect.ConnectCallbackHandler;
import com.dradanor.orunningplus.function.main.clockface.ClockFaceTimerTask;
import com.dradanor.orunningplus.manager.DeviceManager2;
import com.dradanor.orunningplus.utils.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SportControlAction implements Function1 {
    public final int mode;
    public final GpsSportActivityHms activity;

    public SportControlAction(GpsSportActivityHms gpsSportActivityHms, int mode) {
        this.mode = mode;
        this.activity = gpsSportActivityHms;
    }

    @Override
    public final Object invoke(Object obj) {
        Void voidR = (Void) obj;
        switch (this.mode) {
            case 0:
                LogUtils.info("restart");
                // For a ring device the flag is set here, so the device-command branch below is
                // always taken.
                if (this.activity.isRingDevice) {
                    this.activity.isHrEnabled = true;
                }
                if (!this.activity.isHrEnabled) {
                    LogUtils.error("投屏指令不可用 iv_restart");
                    this.activity.isHrEnabled = false;
                    this.activity.resumeSport();
                } else {
                    // The flag is cleared before sending, so it lasts only for this one command;
                    // both branches leave it false.
                    this.activity.isHrEnabled = false;
                    DeviceManager2.getInstance().sendCommand(3, 0);
                    this.activity.resumeSport();
                }
                return Unit.INSTANCE;
            default:
                LogUtils.info("pause");
                if (this.activity.isRingDevice) {
                    this.activity.isHrEnabled = true;
                }
                // Without the device path, the screen switches itself: the running layouts are
                // hidden (8 is View.GONE) and the paused layout is shown (0 is View.VISIBLE).
                if (!this.activity.isHrEnabled) {
                    LogUtils.error("投屏指令不可用 iv_pause");
                    ((ActivityGpsSportBinding) this.activity.getMBind()).controlLayout.runningLayout.setVisibility(8);
                    ((ActivityGpsSportBinding) this.activity.getMBind()).controlLayout.runningActions.setVisibility(8);
                    ((ActivityGpsSportBinding) this.activity.getMBind()).controlLayout.pausedLayout.setVisibility(0);
                    this.activity.isHrEnabled = false;
                    this.activity.pauseSport();
                } else {
                    this.activity.isHrEnabled = false;
                    this.activity.pauseSport();
                    // The clock face task runs once, on the Timer's own thread, 500 ms after
                    // pausing. Cancelling in finally stops the timer even when the task throws.
                    final Timer timer = new Timer();
                    final ClockFaceTimerTask clockFaceTask = new ClockFaceTimerTask(new ConnectCallbackHandler(6), 1);
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                clockFaceTask.run();
                            } finally {
                                timer.cancel();
                            }
                        }
                    }, 500);
                }
                return Unit.INSTANCE;
        }
    }
}
