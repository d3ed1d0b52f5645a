package callback

import android.view.View
import com.dradanor.orunningplus.databinding.FragmentStartSportBinding
import com.dradanor.orunningplus.function.main.startSport.StartSportFragment

/** The start-sport page's banner failure (kind 10): the banner layout is hidden. */
class BannerErrorCallback(private val fragment: StartSportFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        (fragment.mBind as FragmentStartSportBinding).layoutBanner.visibility = View.GONE
    }
}
