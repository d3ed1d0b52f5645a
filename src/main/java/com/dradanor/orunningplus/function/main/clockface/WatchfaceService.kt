package com.dradanor.orunningplus.function.main.clockface

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The watch-face store server: the faces for the bound watch, by category (format 2) or as a flat
 * list (format 1). The answer is read as text and parsed by the presenter.
 */
interface WatchfaceService {
    @FormUrlEncoded
    @POST("getWatchfaceCategories.php")
    fun requestWatchfaceCategories(
        @FieldMap map: HashMap<String, String>,
        @FieldMap crcMap: HashMap<String, String>,
        @Field("format") format: Int
    ): Observable<ResponseBody>

    /** The same, only what changed since [dataVersion] (the stored answer's version). */
    @FormUrlEncoded
    @POST("getWatchfaceCategories.php")
    fun updateWatchfaceCategories(
        @FieldMap map: HashMap<String, String>,
        @FieldMap crcMap: HashMap<String, String>,
        @Field("format") format: Int,
        @Field("dataVersion") dataVersion: String
    ): Observable<ResponseBody>
}
