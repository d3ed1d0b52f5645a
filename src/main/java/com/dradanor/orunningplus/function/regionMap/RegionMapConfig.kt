package com.dradanor.orunningplus.function.regionMap

/**
 * Where the region map files are served from: the setting "regionmap.base.url" (a system
 * property), else this machine. Retrofit needs the address to end in '/', so one is added.
 */
object RegionMapConfig {
    const val URL_SETTING = "regionmap.base.url"

    @JvmField
    val BASE_URL: String = System.getProperty(URL_SETTING, "http://localhost/").let { if (it.endsWith("/")) it else "$it/" }
}
