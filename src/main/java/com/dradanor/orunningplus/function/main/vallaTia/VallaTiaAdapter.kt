package com.dradanor.orunningplus.function.main.vallaTia

import app.home.TodayData
import com.dradanor.orunningplus.function.main.today.mvp.TodayAdapter
import java.util.Date

/**
 * The today page's cards in the order the user sorted them (page type 3, the default): the same
 * cards as TodayAdapter, in the order of the list it is given.
 */
class VallaTiaAdapter(data: ArrayList<TodayData>, currDate: Date) : TodayAdapter(data, currDate) {
    /** The fragment's callback for the list's changes, set after the adapter is made. */
    var itemAnimator: Any? = null
}
