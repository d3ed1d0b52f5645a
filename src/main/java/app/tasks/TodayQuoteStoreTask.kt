package app.tasks

import app.bridge.TodayQuoteRepository
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundJsonBean
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * The quote server's answer to the quote settings' fetch (kind 1): the request is no longer in
 * flight, and the answer's quotes are stored next to [unusedQuotes], at most [maximum] of them
 * (the oldest makes room once [maximum] are stored).
 */
class TodayQuoteStoreTask(
    private val kind: Int,
    private val unusedQuotes: List<Any>,
    private val maximum: Ref.ObjectRef<Int?>
) : Consumer<TodayQuoteBackgroundJsonBean> {
    override fun accept(body: TodayQuoteBackgroundJsonBean) {
        TodayQuoteRepository.fetchInFlight = false
        TodayQuoteRepository.getQuoteToUpdateFromDb(unusedQuotes, maximum.element)
        TodayQuoteRepository.updateQuoteInDatabase(unusedQuotes, maximum.element, body)
    }
}
