package com.dradanor.orunningplus.bean

import android.content.Context
import constants.IntentExtras
import java.io.File

/** Writes the profile's data export, the file the profile screen then shares. */
object DeviceIdUtil {
    /** Replaces AppDataExportLogs.txt in the export directory with text. */
    @JvmStatic
    fun saveDeviceAuthorityManagementText(text: String, context: Context) {
        val dir = IntentExtras.exportDir
        dir.mkdirs()
        File(dir, "AppDataExportLogs.txt").writeText(text)
    }
}
