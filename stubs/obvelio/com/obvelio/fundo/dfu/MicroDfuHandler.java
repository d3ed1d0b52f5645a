package com.obvelio.fundo.dfu;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the obvelio FunDo DFU library's handler of its OTA transfer: one handler thread for
 * the process, and the update step it serves, held weakly.
 */
public class MicroDfuHandler extends Handler {
    public static HandlerThread handlerThread;
    public WeakReference<BaseDfuImpl> implReference;

    public MicroDfuHandler(Looper looper) {
        super(looper);
    }
}
