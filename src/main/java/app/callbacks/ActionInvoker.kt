package app.callbacks

import android.view.View
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.function.main.vallaTia.VallaTiaFragment

/**
 * The today pages' banner failure (second argument of BannerHelper.getTodayBanner): the page's
 * banner is hidden. kind 17 the ring page, 20 the VallaTia page, 26 the detail page.
 */
class ActionInvoker(private val target: Any, private val kind: Int) : () -> Unit, (Any?) -> Unit {

    override fun invoke() {
        when (kind) {
            17 -> (target as TodayCircleFragment).mBind.bannerLayout.visibility = View.GONE
            20 -> (target as VallaTiaFragment).mBind.bannerLayout.visibility = View.GONE
            26 -> (target as TodaySpecificFragment).mBind.o1.visibility = View.GONE
        }
    }

    override fun invoke(error: Any?) {
        invoke()
    }
}
