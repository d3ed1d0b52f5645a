package bitmap

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import appcontext.AppContextHolder

/**
 * Map marker icons: getBitmapDescriptor draws a drawable resource into the bitmap a marker shows.
 */
object BitmapUtils {

    @JvmStatic
    fun getBitmapDescriptor(resId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(AppContextHolder.getInstance().getContext(), resId) ?: return null
        return drawable.toBitmap()
    }
}
