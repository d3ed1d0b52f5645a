package api

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The current weather of a city (the "openweather_current_weather_url" setting, passed whole to
 * each call): the app's sync server also takes the common parameter map and its CRC map; another
 * server takes a GET query or a form POST, as HttpRequestFactory.getUrlType tells.
 */
interface WeatherApi {
    @GET
    fun getServerWeather(
        @Url url: String,
        @QueryMap map: Map<String, String>,
        @QueryMap crcMap: Map<String, String>,
        @Query("id") cityId: String,
        @Query("units") units: String,
        @Query("appid") apiKey: String
    ): Observable<ResponseBody>

    @GET
    fun getCurrentWeather(
        @Url url: String,
        @Query("id") cityId: String,
        @Query("units") units: String,
        @Query("appid") apiKey: String
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST
    fun getCurrentWeatherByUrl(
        @Url url: String,
        @Field("id") cityId: String,
        @Field("units") units: String,
        @Field("appid") apiKey: String
    ): Observable<ResponseBody>
}
