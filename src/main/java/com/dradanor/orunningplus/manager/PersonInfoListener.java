/*
 * Logs the status reported after personal info is sent to the device, appending the enum value to
 * a fixed prefix; nothing else happens, so a failure status shows only in the log.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.LogUtils;
import com.evmero.protocol.listener.data.IPersonInfoDataListener;
import com.evmero.protocol.model.enums.EOprateStauts;

public final class PersonInfoListener implements IPersonInfoDataListener {

    @Override
    public final void OnPersoninfoDataChange(EOprateStauts eOprateStauts) {
        String str = LogConfig.lineSeparator;
        StringBuilder sb = new StringBuilder("发送个性化信息：");
        sb.append(eOprateStauts);
        LogUtils.log(sb.toString());
    }
}
