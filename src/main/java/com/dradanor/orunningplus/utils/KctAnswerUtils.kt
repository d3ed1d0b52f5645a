package com.dradanor.orunningplus.utils

/** Helpers of the KCT watch's answers. */
object KctAnswerUtils {
    /** Whether the watch's platform can measure heart rate: a platform code of 0 is a band without the sensor. */
    @JvmStatic
    fun supportsHeartRate(platformCode: String): Boolean = platformCode.toIntOrNull()?.let { it != 0 } ?: false

    /** "2024-3-5" as "2024-03-05": month and day on two digits. */
    @JvmStatic
    fun padDate(date: String): String = date.split("-").mapIndexed { index, part -> if (index == 0) part else part.padStart(2, '0') }.joinToString("-")
}
