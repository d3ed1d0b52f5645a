package glide

import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * The disk cache choices the image rows pass to Glide: DEFAULT lets Glide decide, RESOURCE keeps
 * the decoded image (bundled drawables), FILE keeps the original data (pictures read from a file).
 */
object GlideOptions {
    @JvmField
    val DEFAULT: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC

    @JvmField
    val RESOURCE: DiskCacheStrategy = DiskCacheStrategy.RESOURCE

    @JvmField
    val FILE: DiskCacheStrategy = DiskCacheStrategy.DATA
}
