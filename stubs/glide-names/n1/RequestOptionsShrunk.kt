// Stands in for Glide's request option u(strategy, transformation) under its shrunk name (as circleCrop() is
// built: downsample with the strategy, then the transformation), on the served RequestBuilder.
package n1

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

fun <T> RequestBuilder<T>.u(strategy: DownsampleStrategy, transformation: Transformation<Bitmap>): RequestBuilder<T> =
    downsample(strategy).transform(transformation)
