package imageload

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** Disk cache strategies for image loads. */
object ImageCacheStrategy {
    /** Glide's default: caches what suits the source. */
    @JvmField
    val DEFAULT: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
}
