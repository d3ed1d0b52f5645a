/*
 * Receives the state of an OPUS-to-PCM decode and, once it completes, launches a coroutine that
 * works on the stored input and output paths for the owning BleDeviceManager. The two constructors
 * differ only in argument order and the kind they store: (input, output, owner) gives kind 0,
 * (owner, input, output) gives kind 1. Start logs the same line for both kinds. On error both log
 * the code and message and release the owner's opusManager.
 */
package com.dradanor.orunningplus.manager;

import com.jieli.jl_audio_decode.callback.OnStateCallback;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.LogUtils;

import app.ble2.BleHelper;

/**
 * Callback of the recording's OPUS to PCM decoding; {@code kind} selects how the decoded file is processed.
 */
public final class OpusDecodeCallback implements OnStateCallback {
    public final int kind;
    public final String inputPath;
    public final String outputPath;
    public final BleDeviceManager owner;

    public OpusDecodeCallback(String input, String output, BleDeviceManager owner) {
        this.kind = 0;
        this.inputPath = input;
        this.outputPath = output;
        this.owner = owner;
    }

    public OpusDecodeCallback(BleDeviceManager owner, String inputPath, String outputPath) {
        this.kind = 1;
        this.owner = owner;
        this.inputPath = inputPath;
        this.outputPath = outputPath;
    }

    @Override
    public final void onStart() {
        switch (kind) {
            case 0: {
                String ls = LogConfig.lineSeparator;
                LogUtils.log("录音OPUS解码 -》PCM 开始");
                break;
            }
            default: {
                String ls = LogConfig.lineSeparator;
                LogUtils.log("录音OPUS解码 -》PCM 开始");
                break;
            }
        }
    }

    @Override
    public final void onComplete(String pcmPath) {
        // The coroutine tasks receive inputPath and outputPath, not the pcmPath reported here,
        // which is only logged.
        BleDeviceManager tls = this.owner;
        String input = this.inputPath;
        String output = this.outputPath;
        switch (kind) {
            case 0: {
                String ls = LogConfig.lineSeparator;
                BleHelper.logConcat("录音OPUS解码 -》PCM 完成 path：", pcmPath);
                kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
                kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getDefault();
                // Kind 0 launches PcmConvertTask in GlobalScope with Dispatchers.IO. Kind 1 launches
                // PcmProcessTask in the owner's coroutineScope.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PcmConvertTask(input, output, tls, null));
                return;
            }
            default: {
                String ls = LogConfig.lineSeparator;
                BleHelper.logConcat("录音OPUS解码 -》PCM 完成 path：", pcmPath);
                // An empty extra context means the task runs with the owner scope's own context
                // and is cancelled when that scope is.
                kotlinx.coroutines.BuildersKt.launch(tls.coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PcmProcessTask(input, output, tls, null));
                return;
            }
        }
    }

    @Override
    public final void onError(int errCode, String msg) {
        BleDeviceManager tls = this.owner;
        switch (kind) {
            case 0: {
                String ls = LogConfig.lineSeparator;
                LogUtils.log("录音OPUS解码 -》PCM 失败 code: " + errCode + ", " + msg);
                // Releasing here frees the owner's decoder after a failure, and no task is
                // launched on this path.
                tls.opusManager.release();
                return;
            }
            default: {
                String ls = LogConfig.lineSeparator;
                LogUtils.log("录音OPUS解码 -》PCM 失败 code: " + errCode + ", " + msg);
                tls.opusManager.release();
            }
        }
    }
}
