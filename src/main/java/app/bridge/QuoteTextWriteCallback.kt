package app.bridge

import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity
import com.dradanor.orunningplus.utils.DateUtils
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref
import java.util.Date

/**
 * Run in a database write when a new quote arrives (kind 0, the only one): the stored quote is
 * marked used today, the activity gets its text and date receives today's date text.
 */
class QuoteTextWriteCallback(
    private val model: TodayQuoteTextModel,
    private val activity: TodayQuoteActivity,
    private val kind: Int,
    private val date: Ref.ObjectRef<CharSequence>,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val today = Date()
        realm.findLatest(model)?.apply {
            isUse = true
            sameDayTime = DateUtils.getSameDayTime(today)
        }
        activity.quoteText = model.quote
        date.element = DateUtils.formatDate(today)
    }
}
