package com.dradanor.orunningplus.function.trajectory

import com.dradanor.orunningplus.function.weather.LeftDeleteView

/**
 * The saved tracks' list: whether its rows can be slid open to delete, and the row slid open now
 * (a touch elsewhere closes it).
 */
class MyTrackHistoryAdapter {
    var slideEnabled: Boolean = false
    var leftDeleteView: LeftDeleteView? = null
}
