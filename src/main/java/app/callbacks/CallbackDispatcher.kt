package app.callbacks

import com.dradanor.db.model.ContactModel
import com.dradanor.db.model.FirmwareUpdateInfoModel
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundBean
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundResponse
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteBackgroundActivity
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteSettingActivity
import io.realm.kotlin.MutableRealm

/**
 * Callbacks and database blocks of several screens; [kind] picks the one.
 * 1: the quote backgrounds the server offers (a TodayQuoteBackgroundResponse, or the list of their
 * addresses) are added to the background screen's list after the default one.
 * 2: the quote languages of the stored quote fill the quote settings screen's language list.
 * 12: a query block: the child task history entries of the day ([target], a Date).
 * 13: the contact ([target]) is deleted from the database (a write block).
 * 23: the firmware prompt ([target]) was shown once more (a write block).
 */
class CallbackDispatcher(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            1 -> {
                val activity = target as TodayQuoteBackgroundActivity
                val urls: List<*> = when (value) {
                    is TodayQuoteBackgroundResponse -> value.data ?: emptyList<String>()
                    is List<*> -> value
                    else -> emptyList<String>()
                }
                urls.forEachIndexed { index, url ->
                    val id = index + 1
                    activity.backgroundList.add(
                        TodayQuoteBackgroundBean(id, url.toString(), activity.selectedBackground == id, false)
                    )
                }
                activity.adapter?.notifyDataSetChanged()
            }
            2 -> {
                val activity = target as TodayQuoteSettingActivity
                activity.languageList.clear()
                (value as? List<*>)?.forEach { lang -> if (lang != null) activity.languageList.add(lang.toString()) }
            }
            13 -> {
                val realm = value as MutableRealm
                val contact = target as ContactModel
                realm.delete(realm.query(ContactModel::class, "contactPhone == $0", contact.contactPhone).find())
            }
            12 -> {
                val day = java.util.Calendar.getInstance().apply { time = target as java.util.Date }
                (value as io.realm.RealmQuery<*>).equalTo("year", day.get(java.util.Calendar.YEAR))
                    .equalTo("month", day.get(java.util.Calendar.MONTH) + 1)
                    .equalTo("day", day.get(java.util.Calendar.DAY_OF_MONTH))
            }
            23 -> {
                val realm = value as MutableRealm
                realm.findLatest(target as FirmwareUpdateInfoModel)?.let { it.popUps = it.popUps + 1 }
            }
        }
        return Unit
    }
}
