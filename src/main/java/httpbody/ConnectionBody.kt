package httpbody

import app.weather.WeatherRequest
import java.io.InputStream

/** The body of an HttpURLConnection answer (WeatherRequest in its connection form): its stream. */
class ConnectionBody(val response: WeatherRequest, val stream: InputStream)
