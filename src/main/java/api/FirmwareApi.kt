package api

import com.dradanor.orunningplus.bean.FirmVersionBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The firmware (OTA) server: the app asks it for a newer firmware and reports how a watch's
 * firmware update went.
 */
interface FirmwareApi {
    /** Whether a newer firmware than [version] exists for the watch's [firmwareId]. */
    @FormUrlEncoded
    @POST("checkVersion.php")
    fun checkVersion(
        @FieldMap map: HashMap<String, String>,
        @FieldMap crcMap: HashMap<String, String>,
        @Field("firmwareId") firmwareId: String,
        @Field("version") version: String
    ): Observable<FirmVersionBean>


    /** state: "0" the file was downloaded, "1" the update succeeded, "2" it failed. */
    @FormUrlEncoded
    @POST("uploadOtaState.php")
    fun uploadOtaState(
        @FieldMap map: HashMap<String, String>,
        @FieldMap crcMap: HashMap<String, String>,
        @Field("fromVersion") fromVersion: String,
        @Field("curVersion") curVersion: String,
        @Field("targetVersion") targetVersion: String,
        @Field("updateState") updateState: String
    ): Call<ResponseBody>?
}
