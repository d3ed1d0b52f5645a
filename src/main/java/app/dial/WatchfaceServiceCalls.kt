@file:JvmName("WatchfaceServiceCalls")

package app.dial

import com.dradanor.orunningplus.function.main.clockface.ClockDialApi

/** The faces for the bound watch: by category (format 2) or as a flat list (format 1). */
fun ClockDialApi.requestWatchfaceCategories(map: HashMap<String, String>, crcMap: HashMap<String, String>, format: Int) =
    checkClockDial(map, crcMap, format)

/** The same, only what changed since [dataVersion] (the stored answer's version, sent as digest). */
fun ClockDialApi.updateWatchfaceCategories(map: HashMap<String, String>, crcMap: HashMap<String, String>, format: Int, dataVersion: String) =
    checkClockDialWithDigest(map, crcMap, format, dataVersion)
