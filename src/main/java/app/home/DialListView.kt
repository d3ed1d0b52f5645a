package app.home

import com.dradanor.orunningplus.bean.DialFitCloudBean

/**
 * The dial store page as its presenter sees it: the request ended, FitCloud's dial list arrived, or
 * the dial list (or its categories) arrived. The presenter's names hideLoading and showWatchfaces
 * are the same calls.
 */
interface DialListView {
    fun onRequestFinished()

    fun showFitCloudDial(dialData: DialFitCloudBean)

    fun onDialListReceived(list: ArrayList<Any>, isSetup: Boolean)

    fun hideLoading() = onRequestFinished()

    fun showWatchfaces(list: ArrayList<Any>, isSetup: Boolean) = onDialListReceived(list, isSetup)
}
