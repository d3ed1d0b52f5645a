package app.weather

/**
 * One step of the Huawei location kit's HTTP chain: it gets the chain that continues after it
 * (WeatherRequest in its chain form) and answers the request, or null when it has no answer.
 */
interface ChainInterceptor {
    fun intercept(chain: WeatherRequest): ChainResponse?
}
