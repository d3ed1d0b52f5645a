package app.callbacks

import com.dradanor.orunningplus.function.childAward.AwardSettingActivity
import com.dradanor.orunningplus.function.childTask.TaskAdapter
import io.realm.RealmQuery

/**
 * A Realm Java query block; [kind] picks the conditions. Kind 10: the
 * reward the award setting screen shows (its id), which its delete removes. Kind 11: the
 * history entry of the task ticked last ([TaskAdapter.lastId]) on the adapter's day.
 */
class RealmQueryBlock(private val target: Any?, private val kind: Int) : (RealmQuery<*>) -> Any? {
    override fun invoke(query: RealmQuery<*>): Any? {
        when (kind) {
            10 -> query.equalTo("id", (target as AwardSettingActivity).childRewardBean.id)
            11 -> {
                val adapter = target as TaskAdapter
                query.equalTo("taskId", adapter.lastId)
                query.equalTo("year", adapter.year)
                query.equalTo("month", adapter.month)
                query.equalTo("day", adapter.day)
            }
        }
        return Unit
    }
}
