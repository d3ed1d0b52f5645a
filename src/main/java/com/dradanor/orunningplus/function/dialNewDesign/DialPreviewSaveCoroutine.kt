/*
 * Passes the preview bitmap to DateUtils.saveBitmap under a fixed file name, keeps the result as
 * bitmapData, then appends it.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.graphics.Bitmap
import com.dradanor.orunningplus.utils.DateUtils

internal suspend fun DialImageBuilder.saveDialPreview(previewBitmap: Bitmap) {
    bitmapData = DateUtils.saveBitmap(previewBitmap, "cut_fill_preview_bg.bin", false)
    appendBitmapData()
}
