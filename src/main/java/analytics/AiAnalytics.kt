package analytics

import app.home.HomePresenter
import java.util.Date

/** Today's stored AI analysis of the health data (null without one), handed to done. */
object AiAnalytics {
    @JvmStatic
    fun fetch(done: (Any?) -> Unit) {
        done(HomePresenter.getAiAnalyticsByDate(Date()))
    }
}
