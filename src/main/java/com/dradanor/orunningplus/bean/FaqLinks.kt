package com.dradanor.orunningplus.bean

/** A group of the help page's questions (id, title, page) and its questions, as the server sends them. */
class FaqLinks {
    var id: String? = null
    var title: String? = null
    var faqUrl: String? = null
    var items: List<Item>? = null

    class Item {
        var id: String? = null
        var title: String? = null
        var faq_url: String? = null
    }
}
