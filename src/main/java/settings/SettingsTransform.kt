package settings

import org.json.JSONObject
import support.TimeProvider

/** Reads the crash reporter's settings from their JSON. */
interface SettingsTransform {
    fun parseSettings(timeProvider: TimeProvider?, settingsJson: JSONObject): AppSettings
}
