package com.dradanor.orunningplus.utils

import app.home.HomePresenter
import java.util.Date

/** Today's stored AI insight (null without one), handed to done. */
object AiInsightUtils {
    @JvmStatic
    fun request(done: (Any?) -> Unit) {
        done(HomePresenter.getAiAnalyticsByDate(Date()))
    }
}
