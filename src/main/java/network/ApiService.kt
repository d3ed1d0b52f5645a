/*
 * Declares Retrofit endpoints that all return the raw ResponseBody wrapped in a Call. The caller
 * supplies the relative path on every call, so one interface serves many endpoints. Most methods
 * attach the key as the api_key query parameter, and the form variants merge two field maps into
 * one URL-encoded body.
 */
package network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * Without encoded = true, Retrofit percent-encodes the path value, so a slash in path becomes
     * %2F instead of a new path segment.
     */
    @POST("{path}")
    fun postCoordinates(
        @Path("path") path: String,
        @Query("lat") lat: String?,
        @Query("lon") lon: String?,
        @Query("api_key") apiKey: String
    ): Call<ResponseBody>


    /**
     * Both maps are written as fields into the same form body; a null lat or lon leaves that query
     * parameter out.
     */
    @FormUrlEncoded
    @POST("{path}")
    fun postFormCoordinates(
        @Path("path") path: String,
        @FieldMap map: HashMap<String, String>,
        @FieldMap map2: HashMap<String, String>,
        @Query("lat") lat: String?,
        @Query("lon") lon: String?,
        @Query("api_key") apiKey: String
    ): Call<ResponseBody>


    @FormUrlEncoded
    @POST("{path}")
    fun postFormQuery(
        @Path("path") path: String,
        @FieldMap map: HashMap<String, String>,
        @FieldMap map2: HashMap<String, String>,
        @Query("q") query: String?,
        @Query("api_key") apiKey: String
    ): Call<ResponseBody>

    /**
     * The path is inserted as given, so it may contain several segments; the caller passes the
     * full Authorization header value.
     */
    @POST("{path}")
    fun postAuthorizedBody(
        @Path("path", encoded = true) path: String,
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody?
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("{path}")
    fun postFormDateRange(
        @Path("path", encoded = true) path: String,
        @FieldMap map: HashMap<String, String>,
        @FieldMap map2: HashMap<String, String>,
        @Query("start") start: String,
        @Query("end") end: String,
        @Query("api_key") apiKey: String
    ): Call<ResponseBody>

    /**
     * GET counterpart of postCoordinates with the same query parameters.
     */
    @GET("{path}")
    fun getCoordinates(
        @Path("path") path: String,
        @Query("lat") lat: String?,
        @Query("lon") lon: String?,
        @Query("api_key") apiKey: String
    ): Call<ResponseBody>

    @GET("{path}")
    fun getQuery(
        @Path("path") path: String,
        @Query("q") query: String?,
        @Query("api_key") apiKey: String
    ): Call<ResponseBody>

    /**
     * Sends the query only in the URL, with no request body.
     */
    @POST("{path}")
    fun postQuery(
        @Path("path") path: String,
        @Query("q") query: String?,
        @Query("api_key") apiKey: String
    ): Call<ResponseBody>

}
