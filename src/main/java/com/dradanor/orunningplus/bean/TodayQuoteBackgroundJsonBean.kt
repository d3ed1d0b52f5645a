package com.dradanor.orunningplus.bean

/**
 * The quote server's answer: the day's quotes in the language asked for, the languages it has, and
 * how many quotes the app keeps (minimum unused before asking again, this batch, stored maximum).
 */
class TodayQuoteBackgroundJsonBean {
    var quotelang: String? = null
    var quotelang_list: List<QuoteLang>? = null
    var no_author: Boolean? = null
    var quotes_unused_minimum: Int? = null
    var quotes_this: Int? = null
    var quotes_stored_maximum: Int? = null
    var quotes: List<Quote>? = null

    class QuoteLang {
        var lang_code: String? = null
        var lang_text: String? = null

        override fun toString(): String = "QuoteLang(lang_code=$lang_code, lang_text=$lang_text)"
    }

    class Quote {
        var author: String? = null
        var quote: String? = null

        override fun toString(): String = "Quote(author=$author, quote=$quote)"
    }

    override fun toString(): String =
        "TodayQuoteBackgroundJsonBean(quotelang=$quotelang, quotelang_list=$quotelang_list, no_author=$no_author, quotes=$quotes)"
}
