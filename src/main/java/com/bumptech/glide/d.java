package com.bumptech.glide;

import com.dradanor.orunningplus.function.googleDrive.DriveSyncHelper;

/**
 * App code that the shrinker moved into Glide's package under the generated name d: g() gives the
 * Drive sync helper, f the application, b a failed Result (kotlin.ResultKt.createFailure) for
 * resumeWith.
 */
public final class d {
    private d() {
    }

    public static DriveSyncHelper g() {
        return DriveSyncHelper.getInstance();
    }

    public static android.app.Application f() {
        return com.dradanor.orunningplus.OSportApplication.getApp();
    }

    public static Object b(Throwable failure) {
        return kotlin.ResultKt.createFailure(failure);
    }
}
