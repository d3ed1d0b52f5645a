package weather

import app.map.SportMapPresenter
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.function.googleDrive.DataSyncTask
import com.dradanor.orunningplus.utils.AppUtils2
import data.RealmHolder

/**
 * Sends the weather to the watch. The city is the stored weather chosen to be sent (or the latest
 * stored one); its current weather is requested (DataSyncTask with the weather API key), stored on
 * its row, and the row goes to onWeather, then to done. When the request cannot be made or fails,
 * the stored weather is sent as it is. With no city stored, done is told null.
 */
class WeatherSyncManager {
    fun sync(force: Boolean, onWeather: (NewWeatherDataModel) -> Unit, done: (Any?) -> Unit) {
        val weather = storedWeather()
        if (weather == null) {
            done(null)
            return
        }
        val send = { model: NewWeatherDataModel ->
            onWeather(model)
            done(model)
        }
        val request = DataSyncTask({ send(weather) }, false, weather.cityId, SportMapPresenter.getInstance()) { fetched ->
            send(store(weather, fetched as NewWeatherDataModel))
        }
        // With no key server set, the key request cannot be built: the stored weather is sent.
        runCatching { AppUtils2.getWeatherApiKey { key -> request.invoke(key) } }.onFailure { send(weather) }
    }

    private fun storedWeather(): NewWeatherDataModel? {
        val stored = RealmHolder.db.query(NewWeatherDataModel::class).find()
        return stored.firstOrNull { it.isCurrentSendWeather } ?: stored.maxByOrNull { it.time }
    }

    /** The city's row with the weather just received. */
    private fun store(city: NewWeatherDataModel, fetched: NewWeatherDataModel): NewWeatherDataModel {
        RealmHolder.db.writeBlocking {
            findLatest(city)?.apply {
                time = fetched.time
                weatherCode = fetched.weatherCode
                currTemp = fetched.currTemp
                minTemp = fetched.minTemp
                maxTemp = fetched.maxTemp
            }
        }
        return storedWeather() ?: fetched
    }
}
