/*
 * Callback run inside a database write for one quote model. Type 0 passes the model to the scope's
 * O. If a TodayQuoteTextModel comes back, it is marked used with today's sameDayTime, and then a
 * quote used today is published as TodayQuoteRepository.currentQuote.
 */
package app.bridge

import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.utils.DateUtils
import database.RealmWriteScope
import io.realm.kotlin.internal.h2_2
import realmcopy.RealmCopier
import java.util.Date

class TodayQuoteBlockingWriter(
    val model: TodayQuoteTextModel,
    val type: Int,
) : Function1<Any, Any?> {
    override fun invoke(writableOp: Any): Any {
        val scope = writableOp as RealmWriteScope
        when (type) {
            0 -> {
                val w = scope as h2_2
                (w.O(model) as TodayQuoteTextModel?)?.apply {
                    isUse = true
                    sameDayTime = DateUtils.getSameDayTime(Date())
                }

                // This query has no language condition, so currentQuote may be another language's
                // quote used today, or null when none match.
                val list = w.Q(
                    TodayQuoteTextModel::class,
                    "isUse == $0 AND sameDayTime == $1",
                    true,
                    DateUtils.getSameDayTime(Date())
                ).b()
                TodayQuoteRepository.currentQuote = list.firstOrNull() as TodayQuoteTextModel?
                return Unit
            }
            // Types 1 and 3 return the copied model; type 2 and any unlisted type copy it and
            // return Unit.
            1 -> {
                return RealmCopier.copyToRealm(scope, model) as TodayQuoteTextModel
            }
            2 -> {
                RealmCopier.copyToRealm(scope, model)
                return Unit
            }
            3 -> {
                return RealmCopier.copyToRealm(scope, model) as TodayQuoteTextModel
            }
        }
        RealmCopier.copyToRealm(scope, model)
        return Unit
    }
}
