package app.weather

/**
 * The answer that an interceptor of the Huawei location kit's HTTP chain (WeatherRequest in its
 * chain form) gives back for a request.
 */
class ChainResponse
