package callback

import android.view.View
import com.dradanor.db.model.BannerModel
import com.dradanor.db.model.ListBannerModel
import com.dradanor.orunningplus.databinding.FragmentStartSportBinding
import com.dradanor.orunningplus.function.main.startSport.BannerItemClickListener
import com.dradanor.orunningplus.function.main.startSport.StartSportFragment
import io.realm.kotlin.internal.UnmanagedRealmList

/**
 * The start-sport page's banners (first argument of BannerHelper.getTodayBanner, kind 26): the
 * "sport" page's banners that have not expired (epoch seconds), images index-aligned with them;
 * with none left the banner layout is hidden. A tap opens the banner's (or image's) link.
 */
class BannerResultCallback(private val fragment: StartSportFragment, private val kind: Int) : (BannerModel) -> Unit {
    override fun invoke(model: BannerModel) {
        val now = System.currentTimeMillis() / 1000
        val banners = ArrayList<ListBannerModel>()
        val images = ArrayList<Any?>()
        for (banner in model.bannerList) if (banner.bannerPageName == "sport" && banner.bannerExpiration > now) {
            banners.add(banner)
            images.add(banner.bannerImage)
        }
        val bind = fragment.mBind as FragmentStartSportBinding
        if (banners.isEmpty()) {
            bind.layoutBanner.visibility = View.GONE
        } else {
            bind.layoutBanner.visibility = View.VISIBLE
            bind.bannerView.setDataOrigin(banners, images)
                .setOnItemClickListener(BannerItemClickListener(UnmanagedRealmList(banners), fragment, UnmanagedRealmList(images))).start()
        }
    }
}
