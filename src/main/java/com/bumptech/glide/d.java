package com.bumptech.glide;

import com.dradanor.orunningplus.function.googleDrive.DriveSyncHelper;

/**
 * App code that the shrinker moved into Glide's package under the generated name d: g() gives the
 * Drive sync helper.
 */
public final class d {
    private d() {
    }

    public static DriveSyncHelper g() {
        return DriveSyncHelper.getInstance();
    }
}
