/*
 * Command that, when run, hands its stored language code and a fixed log prefix to
 * BleHelper.appendAndSendLog. What gets logged or sent over Bluetooth is decided inside that
 * helper.
 */
package com.dradanor.orunningplus.manager;

import app.ble2.BleHelper;
import command.Command;
import com.dradanor.orunningplus.utils.LogConfig;

public final class LanguageCodeSyncTask implements Command {
    public final byte languageCode;

    public LanguageCodeSyncTask(byte languageCode) {
        this.languageCode = languageCode;
    }

    @Override
    public final void run() {
        String lineSeparator = LogConfig.lineSeparator;
        StringBuilder builder = new StringBuilder("同步语言代码  ");
        BleHelper.appendAndSendLog(this.languageCode, builder);
    }
}
