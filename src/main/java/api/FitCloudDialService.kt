package api

import com.dradanor.orunningplus.bean.WatchfaceResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Field

/**
 * The watch-face list for FitCloud watches, asked by the watch's firmware (raw version), screen
 * size (lcd) and face tool version.
 */
interface FitCloudDialService {
    @FormUrlEncoded
    @POST("getWatchfaceInfo.php")
    fun requestWatchfaceInfo(
        @Field("hardwareInfo") rawVersion: String,
        @Field("lcd") lcd: Int,
        @Field("toolVersion") toolVersion: String,
        @FieldMap map: HashMap<String, String>,
        @FieldMap crcMap: HashMap<String, String>
    ): Observable<WatchfaceResponse>

    /** The list server configured on its own ("hetangsmart_diallist_url"): no app parameters. */
    @GET("getWatchfaceInfo")
    fun requestWatchfaceInfoV1(
        @Query("hardwareInfo") rawVersion: String,
        @Query("lcd") lcd: Int,
        @Query("toolVersion") toolVersion: String
    ): Observable<WatchfaceResponse>
}
