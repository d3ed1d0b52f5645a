package circlebanner

import android.content.Intent
import com.dradanor.db.model.BannerImageModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.view.superbanner.SuperBanner
import constants.IntentExtras

/**
 * A tap on the ring (circle) page's banners. imageIndex -1 is the banner itself, which opens its push
 * URL; any other index is one of that banner's images, which opens the image's push URL. An index
 * past its list, or an empty URL, opens nothing.
 */
class BannerClickListener(
    private val banners: List<ListBannerModel>,
    private val fragment: TodayCircleFragment,
    private val images: List<Any?>,
) : SuperBanner.OnItemClickListener {
    override fun onItemClick(bannerIndex: Int, imageIndex: Int) {
        val url = if (imageIndex == -1) {
            banners.getOrNull(bannerIndex)?.bannerPushUrl
        } else {
            ((images.getOrNull(bannerIndex) as? List<*>)?.getOrNull(imageIndex) as? BannerImageModel)?.pushUrl
        }
        if (url.isNullOrEmpty()) return
        val intent = Intent(AppHelper.getAppContext(), WebViewActivity::class.java)
        intent.putExtra(IntentExtras.EXTRA_URL, url)
        fragment.startActivity(intent)
    }
}
