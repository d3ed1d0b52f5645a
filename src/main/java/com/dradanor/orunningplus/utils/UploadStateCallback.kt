package com.dradanor.orunningplus.utils

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The answer to a firmware update report: only logged, the report is not sent again. */
class UploadStateCallback : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        LogUtils.log("固件升级状态上传成功 ${response.code()}")
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        LogUtils.log("固件升级状态上传失败 $t")
    }
}
