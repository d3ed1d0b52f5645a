/*
 * Retrofit declarations for one form-encoded POST to checkClockDial.php in two variants. Both send
 * the entries of two field maps plus a format code, and one also sends a digest field; each
 * returns the raw response body wrapped in e0_2.
 */
package com.dradanor.orunningplus.function.main.clockface

import io.reactivex.rxjava3.core.e0_2
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ClockDialApi {

    @FormUrlEncoded
    @POST("checkClockDial.php")
    fun checkClockDialWithDigest(
        @FieldMap map: HashMap<String, String>,
        @FieldMap crcMap: HashMap<String, String>,
        @Field("format") formatCode: Int,
        @Field("digest") digest: String
    ): e0_2<ResponseBody>

    @FormUrlEncoded
    @POST("checkClockDial.php")
    fun checkClockDial(
        @FieldMap map: HashMap<String, String>,
        @FieldMap crcMap: HashMap<String, String>,
        @Field("format") formatCode: Int
    ): e0_2<ResponseBody>
}
