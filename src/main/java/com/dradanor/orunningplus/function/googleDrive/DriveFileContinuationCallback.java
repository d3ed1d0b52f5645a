/*
 * Bridges a callback to a suspended caller: invoke casts its argument according to type, hands it
 * to the stored continuation's resumeWith and returns Unit, so the waiting code receives the
 * created file id or the listed files.
 */
package com.dradanor.orunningplus.function.googleDrive;

import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.api.services.drive.model.FileList;

/**
 * Passes a callback result to a waiting continuation. Type 0 expects a String file id, and any
 * other type expects a FileList.
 */
public final class DriveFileContinuationCallback implements Function1 {
    public final int type;
    public final dx.SafeContinuation continuation;

    public DriveFileContinuationCallback(dx.SafeContinuation continuation, int type) {
        this.type = type;
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        dx.SafeContinuation continuation = this.continuation;
        switch (this.type) {
            case 0:
                // A value of another class throws ClassCastException here, before resumeWith is
                // reached, so the continuation is not resumed.
                String fileId = (String) obj;
                String separator = LogConfig.lineSeparator;
                // Logs the new file id before resuming.
                com.dradanor.orunningplus.utils.LogUtils.d("createDriveSyncFile: \u521b\u5efa\u6587\u4ef6\u6210\u529f " + fileId);
                continuation.resumeWith(fileId);
                return Unit.INSTANCE;
            default:
                FileList it = (FileList) obj;
                continuation.resumeWith(it);
                return Unit.INSTANCE;
        }
    }
}
