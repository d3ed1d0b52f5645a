package routing

import com.dradanor.orunningplus.bean.Feature
import com.dradanor.orunningplus.utils.LogUtils
import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The end of a route request (ApiRequestContinuation, route mode; kind 7): the answer is a GeoJSON
 * feature collection, whose first feature (the route's line) goes to onResult, which the planning
 * screens draw (TrajectoryTaskRunnable 3 and 5). A failed call, an error answer or one without a
 * route calls onError, which takes no argument.
 */
class RouteCallback(val kind: Int, val onResult: Function1<*, *>, val onError: Function0<*>) : Callback<ResponseBody> {

    private class Collection(val features: List<Feature>? = null)

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val json = response.body()?.string()
        LogUtils.debug("轨迹规划返回：$json")
        val feature = runCatching { Gson().fromJson(json, Collection::class.java)?.features?.firstOrNull() }.getOrNull()
        @Suppress("UNCHECKED_CAST")
        if (response.isSuccessful && feature != null) (onResult as Function1<Any?, Any?>).invoke(feature) else onError.invoke()
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        LogUtils.debug("轨迹规划失败：$t")
        onError.invoke()
    }
}
