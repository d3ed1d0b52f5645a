/*
 * Retrofit endpoints for fetching theme data from getThemes.php. The GET form sends its map as
 * query parameters, and the POST form sends both maps as form fields; each form adds a digest
 * value.
 */
package com.dradanor.orunningplus.function.themeColor

import io.reactivex.rxjava3.core.e0_2
import io.reactivex.rxjava3.core.Observable
import java.util.HashMap
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ThemeService {
    @GET("getThemes.php?")
    fun requestTheme(@QueryMap map: HashMap<String, String>, @Query("digest") digest: String): Observable<ThemeColorBean>

    @POST("getThemes.php?")
    @FormUrlEncoded
    fun requestThemeUsePost(@FieldMap map: HashMap<String, String>,@FieldMap map2:HashMap<String,String>,@Field("digest")digest:String?):e0_2<ThemeColorBean>
}
