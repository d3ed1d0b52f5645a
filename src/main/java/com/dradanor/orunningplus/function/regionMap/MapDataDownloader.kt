package com.dradanor.orunningplus.function.regionMap

import okhttp3.OkHttpClient

/**
 * The HTTP client the region map downloads go through, one for the process.
 */
object MapDataDownloader {
    @JvmStatic
    val client: OkHttpClient by lazy { OkHttpClient() }
}
