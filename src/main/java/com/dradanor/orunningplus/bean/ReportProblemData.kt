package com.dradanor.orunningplus.bean

/**
 * A row of the help screen's FAQ list: the group (id, title, url), one of its questions (itemTitle,
 * itemUrl, itemId) and whether the group is open.
 */
data class ReportProblemData(
    var id: String? = null,
    var title: String? = null,
    var url: String? = null,
    var itemTitle: String? = null,
    var itemUrl: String? = null,
    var itemId: String? = null,
    var isSelect: Boolean = false,
)
