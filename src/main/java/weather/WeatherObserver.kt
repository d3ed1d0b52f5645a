package weather

import app.map.SportMapPresenter
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.utils.LogUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The answer of a current-weather request (OpenWeather's JSON, metric units): the city's weather,
 * as a weather row, goes to onWeather; a failed request or an answer that does not parse runs
 * onFailure. presenter is the remote-config side the request was made with.
 */
class WeatherObserver(
    val presenter: SportMapPresenter,
    private val onWeather: (Any?) -> Unit,
    private val onFailure: () -> Unit
) : Observer<ResponseBody> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(body: ResponseBody) {
        val weather = runCatching { parse(body.string()) }.getOrNull()
        if (weather == null) onFailure() else onWeather(weather)
    }

    override fun onError(e: Throwable) {
        LogUtils.error("current weather request failed: $e")
        onFailure()
    }

    override fun onComplete() {}

    private fun parse(json: String): NewWeatherDataModel = WeatherCallback.cityWeather(JSONObject(json))
}
