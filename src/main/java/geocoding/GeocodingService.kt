package geocoding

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
 * The place search by name. The path ("search") is relative to the geocoding host; the sync
 * server also takes the shared parameter map and its CRC map.
 */
interface GeocodingService {
    @GET
    fun searchOnServer(
        @Url path: String,
        @QueryMap map: Map<String, String>,
        @QueryMap crcMap: Map<String, String>,
        @Query("q") query: String,
        @Query("key") apiKey: String
    ): Call<ResponseBody>

    @GET
    fun search(@Url path: String, @Query("q") query: String, @Query("key") apiKey: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST
    fun searchPost(@Url path: String, @Field("q") query: String, @Field("key") apiKey: String): Call<ResponseBody>
}
