/*
 * Declares Retrofit calls that take their full address per call through @Url, which overrides the
 * client's base URL. Each pair has a GET form that sends both maps as query parameters and a
 * form-encoded POST that sends them as body fields. The quote-text pair also sends quotelang.
 */
package app.bridge

import com.dradanor.orunningplus.bean.TodayQuoteBackgroundJsonBean
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundResponse
import io.reactivex.rxjava3.core.e0_2
import java.util.HashMap
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface TodayQuoteApi {
    // 获取背景图片 (GET)
    @GET
    fun getQuotes(@Url url: String, @QueryMap map: HashMap<String,String>, @QueryMap crcMap: HashMap<String,String>): e0_2<TodayQuoteBackgroundResponse>
    
    // 获取背景图片 (POST)
    @FormUrlEncoded
    @POST
    fun postQuotes(
        @Url url: String,
        @FieldMap map: HashMap<String, String>,
        @FieldMap crcMap: HashMap<String, String>
    ): e0_2<TodayQuoteBackgroundResponse>
    
    // 获取今日一言句子
    @GET
    fun getQuotesJson(@Url url: String, @QueryMap map: HashMap<String,String>, @QueryMap crcMap: HashMap<String,String>, @Query("quotelang") quotelang: String): e0_2<TodayQuoteBackgroundJsonBean>
    
    /**
     * POST twin of getQuotesJson: the maps and quotelang go in the form body instead of the query
     * string.
     */
    @FormUrlEncoded
    @POST
    fun postQuotesJson(
        @Url url: String,
        @FieldMap map: HashMap<String, String>,
        @FieldMap crcMap: HashMap<String, String>,
        @Field("quotelang") quotelang: String
    ): e0_2<TodayQuoteBackgroundJsonBean>
}
