package todaycallbacks

import android.view.View
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment

/**
 * The today detail page's banners (first argument of BannerHelper.getTodayBanner, kind 0): as on
 * the other today pages, only the "home" banners that have not expired (epoch seconds) are shown,
 * images index-aligned with them; with none left the banner is hidden.
 */
class BannerCallback(private val fragment: TodaySpecificFragment, private val kind: Int) : (BannerModel) -> Unit {
    override fun invoke(model: BannerModel) {
        val now = System.currentTimeMillis() / 1000
        val banners = ArrayList<ListBannerModel>()
        val images = ArrayList<Any?>()
        for (banner in model.bannerList) if (banner.bannerPageName == "home" && banner.bannerExpiration > now) {
            banners.add(banner)
            images.add(banner.bannerImage)
        }
        val view = fragment.mBind.o1
        if (banners.isEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.setDataOrigin(banners, images).start()
        }
    }
}
