/*
 * Resolves a tap that SuperBanner reports as a banner index plus an image index into a push URL.
 * The URL comes either from the ListBannerModel entries in bannerData or from the BannerImageModel
 * lists inside imageBanners, and it is then opened in WebViewActivity from the held fragment. Both
 * indices are checked against list sizes before lookup, so an out-of-range index from the banner
 * view is ignored rather than throwing.
 */
package app.today;

import android.content.Intent;

import constants.IntentExtras;

import com.dradanor.db.model.BannerImageModel;
import com.dradanor.db.model.ListBannerModel;
import com.dradanor.orunningplus.AppHelper;
import com.dradanor.orunningplus.OSportApplication;
import androidx.fragment.app.Fragment;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.LogTags;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;

import io.realm.kotlin.internal.UnmanagedRealmList;

import java.util.ArrayList;
import java.util.List;

import debug.DebugLog;

/**
 * Handles taps on the home and settings pages' banners and opens WebViewActivity only when the
 * tapped item has a non-empty push URL.
 */
public final class TodayBannerClickListener implements SuperBanner.OnItemClickListener {
    /**
     * Only its list a is read here, with each entry cast to ListBannerModel and indexed by banner
     * position.
     */
    public final UnmanagedRealmList bannerData;
    public final Fragment fragment;
    /**
     * This is a list of lists. The outer index is the banner position, and each inner list holds
     * BannerImageModel entries indexed by image position.
     */
    public final ArrayList imageBanners;

    public TodayBannerClickListener(UnmanagedRealmList bannerHolder, Fragment todayFragment, ArrayList arrayList) {
        this.bannerData = bannerHolder;
        this.fragment = todayFragment;
        this.imageBanners = arrayList;
    }

    @Override // com.dradanor.orunningplus.view.superbanner.SuperBanner.OnItemClickListener
    public final void onItemClick(int bannerIndex, int imageIndex) {
        String tag = LogTags.TAG;
        DebugLog.log(bannerIndex, imageIndex, "home数据返回==", " ++");
        Fragment todayFragment = this.fragment;
        // -1 means the banner itself was clicked, otherwise one of its images
        if (imageIndex == -1) {
            List list = this.bannerData.a;
            // An index at or past the end, such as 3 in a list of three, is skipped with no
            // navigation.
            if (list.size() > bannerIndex) {
                String bannerPushUrl = ((ListBannerModel) list.get(bannerIndex)).getBannerPushUrl();
                if (bannerPushUrl != null && !bannerPushUrl.equals("")) {
                    OSportApplication.getAppHelper().getClass();
                    // The intent is built with the application context, but it is started through
                    // the fragment.
                    Intent intent = new Intent(AppHelper.getAppContext(), WebViewActivity.class);
                    intent.putExtra(IntentExtras.EXTRA_URL, bannerPushUrl);
                    todayFragment.startActivity(intent);
                }
            }
        }
        // This is not an else: when imageIndex is -1 this test fails, so at most one of the two
        // blocks handles a tap.
        if (imageIndex > -1) {
            ArrayList arrayList = this.imageBanners;
            // Checks the outer list and then the inner one. For bannerIndex 1 and imageIndex 2,
            // imageBanners needs at least 2 entries, and its entry 1 needs at least 3.
            if (arrayList.size() <= bannerIndex || ((List) arrayList.get(bannerIndex)).size() <= imageIndex) {
                return;
            }
            String imageUrl = ((BannerImageModel) ((List) arrayList.get(bannerIndex)).get(imageIndex)).getPushUrl();
            if (imageUrl == null || imageUrl.equals("")) {
                return;
            }
            OSportApplication.getAppHelper().getClass();
            Intent imageIntent = new Intent(AppHelper.getAppContext(), WebViewActivity.class);
            imageIntent.putExtra(IntentExtras.EXTRA_URL, imageUrl);
            todayFragment.startActivity(imageIntent);
        }
    }
}
