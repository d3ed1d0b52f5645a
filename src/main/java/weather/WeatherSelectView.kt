package weather

/**
 * The screen a WeatherSelectPresenter shows its weather rows on (WeatherSelectActivity).
 */
interface WeatherSelectView
