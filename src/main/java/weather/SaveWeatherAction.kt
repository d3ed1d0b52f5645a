package weather

import com.dradanor.db.model.NewWeatherDataModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

/**
 * Weather row writes of the weather screen. kind 0 deletes the row (its delete button); kind 2
 * stores the weather just sent to the watch as the current one, replacing a stored row with the
 * same key.
 */
class SaveWeatherAction(private val model: NewWeatherDataModel, private val kind: Int) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        when (kind) {
            0 -> realm.findLatest(model)?.let { realm.delete(it) }
            else -> {
                val stored = realm.findLatest(model)
                if (stored != null) {
                    stored.isCurrentSendWeather = true
                } else {
                    model.isCurrentSendWeather = true
                    realm.copyToRealm(model, UpdatePolicy.ALL)
                }
            }
        }
    }
}
