package weather

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.function.sharing.ServiceFactory
import com.dradanor.orunningplus.function.trajectory.ActionDispatcher
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity
import data.RealmHolder
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The weather rows' buttons, after the adapter's own work. flag 0 follows a delete: the list is
 * loaded again. flag 1 (send) makes the row the weather sent to the watch, then reloads the list.
 */
class WeatherCallback(private val activity: WeatherSelectActivity?, private val flag: Int) : (NewWeatherDataModel) -> Unit, Callback<ResponseBody> {
    private var onResult: ActionDispatcher? = null
    private var onFallback: ServiceFactory? = null
    private var presenter: WeatherSelectPresenter? = null

    /**
     * The answer of a weather search by city name: the cities found, as weather rows, go to
     * onResult; a failed call, an error answer or no city found runs onFallback.
     */
    constructor(onResult: ActionDispatcher, onFallback: ServiceFactory, presenter: WeatherSelectPresenter) : this(null, 0) {
        this.onResult = onResult
        this.onFallback = onFallback
        this.presenter = presenter
    }

    override fun invoke(model: NewWeatherDataModel) {
        if (flag == 1) {
            RealmHolder.db.writeBlocking {
                query(NewWeatherDataModel::class, "isCurrentSendWeather == $0", true).find().forEach {
                    it.isCurrentSendWeather = false
                }
                findLatest(model)?.isCurrentSendWeather = true
            }
        }
        activity!!.mPresenter.loadData()
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val body = response.body()
        val list = if (response.isSuccessful && body != null) runCatching { parseCities(body.string()) }.getOrNull() else null
        if (list.isNullOrEmpty()) {
            onFallback?.invoke()
        } else {
            onResult?.invoke(list)
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        onFallback?.invoke()
    }

    /** The "list" of an OpenWeather find answer (metric units) as weather rows. */
    private fun parseCities(json: String): List<NewWeatherDataModel> {
        val cities = JSONObject(json).optJSONArray("list") ?: return emptyList()
        val list = ArrayList<NewWeatherDataModel>()
        for (i in 0 until cities.length()) {
            list.add(cityWeather(cities.getJSONObject(i)))
        }
        return list
    }

    companion object {
        /** One city of an OpenWeather answer (metric units) as a weather row. */
        fun cityWeather(city: JSONObject): NewWeatherDataModel {
            val main = city.getJSONObject("main")
            val coord = city.optJSONObject("coord")
            return NewWeatherDataModel().apply {
                cityId = city.getInt("id")
                cityName = city.optString("name")
                time = city.optLong("dt")
                latitude = coord?.optDouble("lat") ?: 0.0
                longitude = coord?.optDouble("lon") ?: 0.0
                weatherCode = city.optJSONArray("weather")?.optJSONObject(0)?.optInt("id") ?: 0
                currTemp = main.optDouble("temp")
                minTemp = main.optDouble("temp_min")
                maxTemp = main.optDouble("temp_max")
            }
        }
    }
}
