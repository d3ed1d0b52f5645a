package weather

import android.app.Activity
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.function.trajectory.TrajectoryTaskRunnable
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity
import data.RealmHolder

/**
 * Loads the stored weather rows for the weather screen. view is cleared when the screen goes, so a
 * late load shows nothing.
 */
class WeatherSelectPresenter {

    var view: WeatherSelectView? = null

    /**
     * Reads every stored weather row and hands the list to the screen on its main thread.
     */
    fun loadData() {
        val list = buildWeatherList(RealmHolder.db.query(NewWeatherDataModel::class).find().toList())
        val current = view
        if (current != null) {
            val activity: Activity = current as WeatherSelectActivity
            activity.runOnUiThread(TrajectoryTaskRunnable(24, list, activity))
        }
    }

    companion object {
        /**
         * The rows as the screen lists them: the weather being sent to the watch first, then the
         * others in stored order.
         */
        @JvmStatic
        fun buildWeatherList(models: List<NewWeatherDataModel>): MutableList<NewWeatherDataModel> {
            val list = ArrayList<NewWeatherDataModel>()
            models.filterTo(list) { it.isCurrentSendWeather }
            models.filterTo(list) { !it.isCurrentSendWeather }
            return list
        }

        @JvmStatic
        fun toDisplayList(models: List<NewWeatherDataModel>): MutableList<NewWeatherDataModel> = buildWeatherList(models)
    }
}
