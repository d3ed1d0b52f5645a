package app.callback

import android.hardware.Camera

/**
 * The order of the camera's sizes. 0 (preview sizes): the largest area first. 1 (picture sizes):
 * the narrowest first, so the first one wide enough is the smallest that fits.
 */
class SizeComparator(private val kind: Int) : Comparator<Camera.Size> {
    override fun compare(a: Camera.Size, b: Camera.Size): Int = when (kind) {
        0 -> (b.width * b.height).compareTo(a.width * a.height)
        else -> a.width.compareTo(b.width)
    }
}
