/*
 * Command that, when run, passes its enabled flag and a fixed success message to
 * ConnHelper.appendAndLog. The formatting and the output destination are handled entirely by that
 * helper.
 */
package com.dradanor.orunningplus.manager;

import command.Command;
import com.dradanor.orunningplus.utils.LogConfig;

public final class WristLiftScreenTask implements Command {
    public final boolean enabled;

    public WristLiftScreenTask(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        String lineSeparator = LogConfig.lineSeparator;
        com.valbelia.bluetooth.conn.ConnHelper.appendAndLog(new StringBuilder("翻腕亮屏发送成功 "), this.enabled);
    }
}
