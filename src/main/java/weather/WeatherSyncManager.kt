package weather

import com.dradanor.db.model.NewWeatherDataModel
import data.RealmHolder

/**
 * Sends the weather to the watch: the stored weather chosen to be sent (or the latest stored one)
 * goes to onWeather, and done is told the weather sent (null when none is stored).
 */
class WeatherSyncManager {
    fun sync(force: Boolean, onWeather: (NewWeatherDataModel) -> Unit, done: (Any?) -> Unit) {
        val stored = RealmHolder.db.query(NewWeatherDataModel::class).find()
        val weather = stored.firstOrNull { it.isCurrentSendWeather } ?: stored.maxByOrNull { it.time }
        if (weather == null) {
            done(null)
            return
        }
        onWeather(weather)
        done(weather)
    }
}
