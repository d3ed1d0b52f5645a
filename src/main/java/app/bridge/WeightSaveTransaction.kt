package app.bridge

import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.utils.DateUtils
import io.realm.kotlin.MutableRealm
import java.util.Date

/**
 * Stores the weight the add screen (screen) took, at the time chosen there (kind 10, the only one):
 * the weight text in kg, the time in seconds and its week of the year. Text that is not a number
 * stores nothing.
 */
class WeightSaveTransaction(
    private val weightText: String?,
    private val screen: Any,
    private val kind: Int,
    private val time: Date,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val kg = weightText?.trim()?.replace(',', '.')?.toFloatOrNull() ?: return
        realm.copyToRealm(WeightModel().apply {
            weight = kg
            this.time = this@WeightSaveTransaction.time.time / 1000L
            week = DateUtils.weekOfYear(this@WeightSaveTransaction.time)
        })
    }
}
