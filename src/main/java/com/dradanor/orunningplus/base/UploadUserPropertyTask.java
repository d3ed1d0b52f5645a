/*
 * Completion callback that records uploading_user_property as true in preferences and logs a
 * completion message.
 */
package com.dradanor.orunningplus.base;

import com.dradanor.orunningplus.utils.LogUtils;
import com.dradanor.orunningplus.utils.PreferenceUtils2;

import callbacks.CompletionAction;

public final class UploadUserPropertyTask
implements CompletionAction {
    public final int mode;

    public UploadUserPropertyTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Mode 0 writes the flag before logging, and other modes log first. The stored key, the
        // value and the message are the same either way.
        switch (this.mode) {
            case 0: {
                Boolean uploaded = Boolean.TRUE;
                // The stored flag is Boolean.TRUE, so readers see true once the request has
                // completed.
                PreferenceUtils2.put(uploaded, "uploading_user_property");
                String message = "请求完成";
                LogUtils.log(message);
                return;
            }
        }
        String message = "请求完成";
        LogUtils.log(message);
        String key = "uploading_user_property";
        Boolean uploaded = Boolean.TRUE;
        PreferenceUtils2.put(uploaded, key);
    }
}
