package weather

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity
import data.RealmHolder

/**
 * The weather rows' buttons, after the adapter's own work. flag 0 follows a delete: the list is
 * loaded again. flag 1 (send) makes the row the weather sent to the watch, then reloads the list.
 */
class WeatherCallback(private val activity: WeatherSelectActivity, private val flag: Int) : (NewWeatherDataModel) -> Unit {
    override fun invoke(model: NewWeatherDataModel) {
        if (flag == 1) {
            RealmHolder.db.writeBlocking {
                query(NewWeatherDataModel::class, "isCurrentSendWeather == $0", true).find().forEach {
                    it.isCurrentSendWeather = false
                }
                findLatest(model)?.isCurrentSendWeather = true
            }
        }
        activity.mPresenter.loadData()
    }
}
