package callbacks

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The end of a place search: a successful answer's body text goes to onResult, a failed call's
 * Throwable (or the HTTP error body's text) to onError.
 */
class SearchCallback(val kind: Int, val onResult: Function1<Any?, Any?>, val onError: Function1<Any?, Any?>) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            onResult.invoke(body.string())
        } else {
            onError.invoke(response.errorBody()?.string() ?: "Error")
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        onError.invoke(t)
    }
}
