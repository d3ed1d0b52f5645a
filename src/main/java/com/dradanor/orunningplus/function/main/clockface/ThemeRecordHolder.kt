package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.function.themeColor.ThemeColorBean

/**
 * The last answer of the theme server kept for the app's run, with the digest it came under, so
 * an answer with an unchanged digest can reuse the themes already received.
 */
object ThemeRecordHolder {

    val themeRequestRecord = ThemeRequestRecord()

    class ThemeRequestRecord {
        var colorBean: ThemeColorBean? = null
        var digest: String = ""
    }
}
