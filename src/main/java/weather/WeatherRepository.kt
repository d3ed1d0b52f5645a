package weather

/**
 * The weather screen's link to the weather the watch gets (one per adapter and screen).
 */
class WeatherRepository
