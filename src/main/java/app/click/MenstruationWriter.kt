/*
 * Realm write block that copies a stored boolean into firstSetting of the activity's model: the
 * pregnancy flag for type 0, otherwise the women's health flag.
 */
package app.click

import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity
import com.dradanor.orunningplus.utils.PreferenceUtils2
import io.realm.kotlin.MutableRealm

class MenstruationWriter(
    val activity: PhysiologyGoalsSettingActivity,
    val type: Int,
) : Function1<MutableRealm, Unit?> {
    override fun invoke(scope: MutableRealm): Unit? {
        if (type != 0) {
            // If findLatest finds no live object, nothing is written and null is returned.
            return scope.findLatest(activity.menstruationModel)?.let { real ->
                real.firstSetting = PreferenceUtils2.getBoolean("first_womens_health_setting", false)
            }
        }
        return scope.findLatest(activity.menstruationModel)?.let { real ->
            real.firstSetting = PreferenceUtils2.getBoolean("first_pregnancy_setting", false)
        }
    }
}
