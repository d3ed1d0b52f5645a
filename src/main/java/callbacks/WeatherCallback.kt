package callbacks

import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.manager.DeviceManager

/**
 * Kind 22: the main screen's weather goes to the watch (city, now, high, low and code; no hourly
 * list).
 */
class WeatherCallback(val activity: MainActivity, val kind: Int) : (NewWeatherDataModel) -> Unit {
    override fun invoke(weather: NewWeatherDataModel) {
        DeviceManager.getInstance().operationView?.SendWeather2Device(
            weather.cityName, weather.currTemp, weather.minTemp, weather.maxTemp, weather.weatherCode, null
        )
    }
}
