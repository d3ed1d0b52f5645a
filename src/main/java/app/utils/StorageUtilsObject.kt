package app.utils

import advertising.LogTags

/** The helpers of StorageUtils.kt under the class name Java callers use. */
object StorageUtils {
    @JvmStatic
    fun parseAdvertisementData(advData: ByteArray?): LogTags = app.utils.parseAdvertisementData(advData)
}
