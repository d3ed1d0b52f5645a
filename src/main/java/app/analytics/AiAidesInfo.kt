package app.analytics

import android.view.View

/**
 * The aides row of the AI analysis page: a title, its text and whether the row shows.
 */
class AiAidesInfo(
    var title: String = "",
    var content: String = "",
    var visibility: Int = View.VISIBLE
)
