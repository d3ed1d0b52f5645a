package weatherapi

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The weather lookup by city. The full URL (the "openweather_find_weather_url" setting) is passed
 * to each call; the sync server also takes the shared parameter map and its CRC map.
 */
interface WeatherService {
    @GET
    fun getServerWeather(
        @Url url: String,
        @QueryMap map: Map<String, String>,
        @QueryMap crcMap: Map<String, String>,
        @Query("q") city: String,
        @Query("units") units: String,
        @Query("appid") apiKey: String
    ): Call<ResponseBody>

    @GET
    fun getWeather(@Url url: String, @Query("q") city: String, @Query("units") units: String, @Query("appid") apiKey: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST
    fun postWeather(@Url url: String, @Field("q") city: String, @Field("units") units: String, @Field("appid") apiKey: String): Call<ResponseBody>
}
