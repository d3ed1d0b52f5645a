package welcome

import com.dradanor.db.model.UserInfoModel
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis

/** The signed-in user and the left axis of a chart, for the detail pages (see WelcomeHelper). */
object CommonHelpers {
    /** The user's info; an empty one before any user is stored. */
    @JvmStatic
    fun currentUserInfo(): UserInfoModel = WelcomeHelper.currentUserInfo() ?: UserInfoModel()

    /** The chart's left axis with count labels; message names the axis if it is missing. */
    @JvmStatic
    fun leftAxisOf(chart: LineChart, message: String, count: Int, force: Boolean): YAxis =
        WelcomeHelper.setLeftAxisLabelCount(chart, message, count, force)
}
