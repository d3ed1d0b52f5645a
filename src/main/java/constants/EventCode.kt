package constants

/**
 * Event types the screens post. DEVICE carries device commands such as "FIND_DEVICE"; it is the
 * settings events' type (AppContextProvider.eventType).
 */
object EventCode {
    const val DEVICE = "SETTINGS_TYPE"
}
