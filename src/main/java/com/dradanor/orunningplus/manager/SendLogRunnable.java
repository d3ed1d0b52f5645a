/*
 * Action that, when run, builds a log text from a fixed prefix, the count and a trailing plus
 * sign, then passes it with logTag to BleHelper.appendAndSendLog; for count 3 the builder ends in
 * "3+".
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.utils.LogConfig;

import app.ble2.BleHelper;

/**
 * Logs a do-not-disturb send.
 */
public final class SendLogRunnable implements io.reactivex.rxjava3.functions.Action {

    public final int count;
    public final int logTag;

    public SendLogRunnable(int count, int logTag) {
        this.count = count;
        this.logTag = logTag;
    }

    @Override
    public final void run() {
        String ls = LogConfig.lineSeparator;
        StringBuilder sb = new StringBuilder("勿扰发送 ");
        sb.append(count).append("+");
        BleHelper.appendAndSendLog(logTag, sb);
    }
}
