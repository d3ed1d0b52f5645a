package com.dradanor.orunningplus.utils

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri

/** Saves pictures the app makes (such as a shared plan) to the phone's gallery. */
class ImageHelper {
    /** The bitmap as a PNG in the gallery, named by the time it is saved; null when it could not be written. */
    fun saveBitmap(activity: Activity, bitmap: Bitmap): Uri? =
        DateUtils.saveBitmap(activity, bitmap, "IMG_" + System.currentTimeMillis() + ".png")
}
