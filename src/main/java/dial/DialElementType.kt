package dial

/**
 * The kinds of element of a custom watch face, in the order of the design page's element list.
 * Designs store the ordinal and the face builder reads it (3 the time, 4 to 8 the values, 17 the
 * battery percentage, 18 the temperature), so the order stays.
 */
enum class DialElementType {
    WALLPAPER,
    DIAL,
    POINTER,
    NUMBER,
    DATE,
    STEP,
    HEART_RATE,
    DISTANCE,
    CALORIES,
    WEATHER,
    ELECTRICITY,
    WEEK,
    CUSTOM_TEXT,
    // Ordinals 13 to 16 belong to kinds that no screen of the app offers.
    UNUSED_13,
    UNUSED_14,
    UNUSED_15,
    UNUSED_16,
    ELECTRICITY_PERCENT,
    WEATHER_VALUE
}
