package imagerequest

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

/**
 * The request options of an image load built around one bitmap transformation.
 */
class ImageRequestOptions {

    /**
     * Options applying [transformation]; a required one (the usual case) fails the load when it
     * cannot be applied, an optional one is skipped for resources it does not fit.
     */
    fun applyTransform(transformation: Transformation<Bitmap>, required: Boolean): RequestOptions =
        if (required) RequestOptions().transform(transformation) else RequestOptions().optionalTransform(transformation)
}
