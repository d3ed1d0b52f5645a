package common

import app.bridge.TodayQuoteRepository

/** Today's quote, asked of TodayQuoteRepository: it loads the quote (from the server when due) and answers the callback. */
object QuoteManager {
    @JvmStatic
    fun fetchQuotes(callback: Function1<Any?, Any?>) {
        TodayQuoteRepository.loadTodayQuote(callback)
    }
}
