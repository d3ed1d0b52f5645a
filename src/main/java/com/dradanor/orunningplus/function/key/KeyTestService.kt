package com.dradanor.orunningplus.function.key

import com.dradanor.orunningplus.bean.TestKeyBean
import io.reactivex.rxjava3.core.e0_2
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The app server's test-key check (the server at remote "otav2_url", as the theme list's): the
 * common parameters and the key as form fields; the answer's data.type "0" means a valid key.
 */
interface KeyTestService {
    @FormUrlEncoded
    @POST("checkTestKey.php")
    fun checkKey(
        @FieldMap map: HashMap<String, String>,
        @FieldMap crcMap: HashMap<String, String>,
        @Field("key") key: String
    ): e0_2<TestKeyBean>
}
