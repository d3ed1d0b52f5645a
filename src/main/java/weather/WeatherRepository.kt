package weather

import com.dradanor.db.model.NewWeatherDataModel
import org.json.JSONObject

/**
 * The weather screen's link to the weather the watch gets (one per adapter and screen).
 */
class WeatherRepository {
    /** The last forecast JSON given for each city id. */
    val forecasts = HashMap<Int, String>()

    fun saveWeather(model: NewWeatherDataModel, json: String) {
        forecasts[model.cityId] = json
    }

    companion object {
        /** The last forecast JSON received for each city id, shared by the app. */
        val latestForecasts = HashMap<Int, String>()

        fun updateForecast(model: NewWeatherDataModel, json: String) {
            latestForecasts[model.cityId] = json
        }

        /**
         * A forecast answer (WeatherRequest's type 1): its JSON goes to onResult; text that is not
         * a JSON object runs onFailed.
         */
        @JvmStatic
        fun parseFirstFormat(repository: WeatherRepository?, text: String, model: NewWeatherDataModel?, onResult: Function1<*, *>, onFailed: Function0<*>) =
            handOn(text, onResult, onFailed)

        /** A forecast answer of WeatherRequest's type 2, handed on as type 1's. */
        @JvmStatic
        fun parseSecondFormat(repository: WeatherRepository?, text: String, model: NewWeatherDataModel?, onResult: Function1<*, *>, onFailed: Function0<*>) =
            handOn(text, onResult, onFailed)

        @Suppress("UNCHECKED_CAST")
        private fun handOn(text: String, onResult: Function1<*, *>, onFailed: Function0<*>) {
            if (runCatching { JSONObject(text) }.isSuccess) (onResult as (Any?) -> Any?)(text) else onFailed()
        }
    }

    /**
     * Today's weather for the watch: the stored forecast goes to onWeather; with none stored,
     * onFail runs.
     */
    fun syncWeather(force: Boolean, onWeather: (NewWeatherDataModel) -> Any?, onFail: () -> Any?) {
        WeatherSyncManager().sync(force, { onWeather(it) }, { if (it == null) onFail() })
    }

    /**
     * The forecast for the model's city: the JSON last given for it (this screen's, else the
     * app's) goes to onForecast; with none known, onFail runs. No request is made here.
     */
    fun updateWeather(force: Boolean, model: NewWeatherDataModel, onForecast: (Any?) -> Any?, onFail: () -> Any?) {
        val json = forecasts[model.cityId] ?: latestForecasts[model.cityId]
        if (json != null) onForecast(json) else onFail()
    }
}
