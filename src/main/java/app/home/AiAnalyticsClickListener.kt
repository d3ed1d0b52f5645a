package app.home

import android.view.View

/**
 * The AI analysis card's retry row: a tap hides the row (as the ring page's aides row does) until
 * the list binds the card again.
 */
class AiAnalyticsClickListener(private val row: View, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        row.visibility = View.GONE
    }
}
