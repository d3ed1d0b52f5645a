package com.dradanor.orunningplus.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import com.dradanor.orunningplus.AppHelper
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * File and bitmap helpers of the watch-face designer (a view drawn to a bitmap, a tinted bitmap,
 * bitmaps and streams written to the design's folder), the app's package check and the theme and
 * unit settings the designer and the welcome pages read.
 */
object Utils {
    /** The view as it is drawn now; null before it has a size. */
    @JvmStatic
    fun viewToBitmap(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Everything the stream holds; the stream is closed. */
    @JvmStatic
    fun readBytes(input: InputStream): ByteArray = input.use { it.readBytes() }

    /** A copy of the bitmap painted in the colour where it is not transparent. */
    @JvmStatic
    fun tintBitmap(bitmap: Bitmap, color: Int): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        Canvas(result).drawBitmap(bitmap, 0f, 0f, paint)
        return result
    }

    @JvmStatic
    fun fileExists(path: String): Boolean = File(path).exists()

    /** The file name in the folder dir, made (with the folder) when missing. */
    @JvmStatic
    fun createFile(dir: String, name: String): File {
        val folder = File(dir)
        folder.mkdirs()
        val file = File(folder, name)
        if (!file.exists()) file.createNewFile()
        return file
    }

    /** Writes everything the stream holds to the file, replacing it; the stream is closed. */
    @JvmStatic
    fun writeToFile(input: InputStream, file: File) {
        file.parentFile?.mkdirs()
        input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
    }

    /** Saves the bitmap as name.png in the folder dir (made when missing) and returns the file. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, dir: String, name: String): File {
        val file = createFile(dir, "$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Whether the app runs as the given package (a brand's build). */
    @JvmStatic
    fun isPackage(packageName: String): Boolean = AppHelper.getContext().packageName == packageName

    @JvmStatic
    fun themeSettings() = DateUtils.getThemeSettings()

    @JvmStatic
    fun getUnitSetting() = DateUtils.getUnitConfig()

    @JvmStatic fun parseColorOrWhite(color: String?): Int = ColorUtils.parseColorOrWhite(color)
}
