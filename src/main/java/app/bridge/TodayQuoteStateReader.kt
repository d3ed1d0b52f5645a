package app.bridge

import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/**
 * Read in a database write: the day and language of TodayQuoteRepository's current quote go to
 * sameDayTime and quoteLang, when that quote is still stored (kind 0, the only one).
 */
class TodayQuoteStateReader(
    private val sameDayTime: Ref.ObjectRef<Long?>,
    private val quoteLang: Ref.ObjectRef<String?>,
    private val kind: Int,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val quote = TodayQuoteRepository.currentQuote ?: return
        val stored = realm.findLatest(quote) ?: return
        sameDayTime.element = stored.sameDayTime
        quoteLang.element = stored.quoteLang
    }
}
