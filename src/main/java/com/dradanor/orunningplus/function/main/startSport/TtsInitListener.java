/*
 * Starts the pre-sport countdown once text-to-speech initialisation reports back, for either GPS
 * sport screen: mode 0 casts the activity to GpsSportActivity, and any other mode to
 * GpsSportActivityHms. The countdown runs whatever the status, so a failed speech engine only
 * skips the success log line. Each tick goes to a consumer on the main thread, completion runs a
 * follow-up task, and the subscription is kept on the activity as its countdownDisposable.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.speech.tts.TextToSpeech;

import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.LogUtils;

import debug.DebugLog;
import hmsflow.HmsActivityConsumer;
import io.reactivex.rxjava3.core.Flowable;
import schedulers.UiSchedulers;
import sportflow.SportActivityConsumer;

import java.util.concurrent.TimeUnit;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final int mode;
    public final BaseActivity activity;

    public TtsInitListener(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    @Override
    public final void onInit(int i) {
        switch (this.mode) {
            case 0:
                GpsSportActivity gpsSportActivity = (GpsSportActivity) this.activity;
                int i2 = GpsSportActivity.DEFAULT_SPORT_FLAG;
                String str = LogConfig.TAG;
                DebugLog.logWithValue(i, "OnInitListener:  status = ");
                // Status 0 is TextToSpeech.SUCCESS.
                if (i == 0) {
                    LogUtils.info("初始化成功");
                }
                // intervalRange(0, 4, 0, 1, SECONDS) emits 0, 1, 2 and 3, the first at once and
                // the rest one second apart, then completes about three seconds after start.
                gpsSportActivity.countDownDisposable = Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS).observeOn(UiSchedulers.mainThread()).doOnNext(new SportActivityConsumer(gpsSportActivity, 8)).doOnComplete(new SportTaskRunnable(gpsSportActivity, 0)).subscribe(BluetoothDialogListener.onNext, BluetoothDialogListener.onError);
                return;
            default:
                GpsSportActivityHms gpsSportActivityHms = (GpsSportActivityHms) this.activity;
                int i3 = GpsSportActivityHms.DEFAULT_SPORT_FLAG;
                String str2 = LogConfig.TAG;
                DebugLog.logWithValue(i, "OnInitListener:  status = ");
                if (i == 0) {
                    LogUtils.info("初始化成功");
                }
                // Same timing as the GPS branch; only the tick consumer and the completion task
                // target the HMS screen.
                gpsSportActivityHms.countDownDisposable = Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS).observeOn(UiSchedulers.mainThread()).doOnNext(new HmsActivityConsumer(gpsSportActivityHms, 11)).doOnComplete(new SportTaskRunnable(gpsSportActivityHms, 1)).subscribe(BluetoothDialogListener.onNext, BluetoothDialogListener.onError);
                return;
        }
    }
}
