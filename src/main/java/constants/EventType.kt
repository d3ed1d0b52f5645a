package constants

/** The types of the events the settings and sport screens post (AppContextProvider's names). */
object EventType {
    const val SETTINGS_TYPE = EventCode.DEVICE
    const val SPORT_TYPE = "SPORT_TYPE"
}
