/*
 * Once the notify request answers, logs that notifications are on and asks VPOperateManager to
 * change the MTU to 247, with a new ConnectCallbackHandler(24) to receive the result. The response
 * code is not checked, so this also runs when the request failed, and incoming notify data is
 * ignored.
 */
package com.dradanor.orunningplus.manager;

import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.dradanor.orunningplus.function.connect.ConnectCallbackHandler;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.LogUtils;
import com.evmero.protocol.VPOperateManager;

import java.util.UUID;

public final class MtuChangeResponse implements BleNotifyResponse {

    @Override
    public final void onNotify(UUID service, UUID character, byte[] value) {
    }

    @Override
    public final void onResponse(int code) {
        String ls = LogConfig.lineSeparator;
        LogUtils.log("输出已开启通知=");
        VPOperateManager.getInstance().changeMTU(247, new ConnectCallbackHandler(24));
    }
}
