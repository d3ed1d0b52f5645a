/*
 * Turns a tap on the home banner into a web page. The second index picks the source: -1 means a
 * top-level banner entry at the first index, and any value from 0 up means an image at that
 * position inside the first index's image group. Either way, a non-empty URL is opened in
 * WebViewActivity through the fragment. Taps that fall outside the lists or carry no URL are
 * ignored.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.content.Context;
import android.content.Intent;

import com.dradanor.db.model.BannerImageModel;
import com.dradanor.db.model.ListBannerModel;
import com.dradanor.orunningplus.AppHelper;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.view.superbanner.SuperBanner;

import constants.IntentExtras;
import debug.DebugLog;
import io.realm.kotlin.internal.UnmanagedRealmList;

import java.util.List;

public final class BannerItemClickListener implements SuperBanner.OnItemClickListener {
    public final UnmanagedRealmList bannerList;
    public final StartSportFragment fragment;
    public final UnmanagedRealmList imageLists;

    public BannerItemClickListener(UnmanagedRealmList bannerList, StartSportFragment startSportFragment, UnmanagedRealmList imageLists) {
        this.bannerList = bannerList;
        this.fragment = startSportFragment;
        this.imageLists = imageLists;
    }

    @Override // com.dradanor.orunningplus.view.superbanner.SuperBanner.OnItemClickListener
    public final void onItemClick(int i, int i2) {
        String str = LogConfig.TAG;
        DebugLog.logWithValues(i, i2, "home数据返回==", " ++");
        StartSportFragment fragment = this.fragment;
        String str2 = null;
        if (i2 == -1) {
            List list = this.bannerList.a;
            // This bounds check keeps an index beyond the current banner entries from throwing. A
            // null entry leaves the URL null, and the empty check below skips it.
            if (list.size() > i) {
                ListBannerModel listBannerModel = (ListBannerModel) list.get(i);
                if (listBannerModel != null) {
                    str2 = listBannerModel.getUrl();
                }
                if (str2 != null && !str2.equals("")) {
                    // The intent is built with the application context, but the fragment is what
                    // starts it.
                    Context context = AppHelper.getAppContext();
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra(IntentExtras.EXTRA_URL, str2);
                    fragment.startActivity(intent);
                }
            }
        }
        if (i2 > -1) {
            List list2 = this.imageLists.a;
            // Both the group index and the position inside that group are range-checked before the
            // image is read.
            if (list2.size() > i && ((List) list2.get(i)).size() > i2) {
                String url = ((BannerImageModel) ((List) list2.get(i)).get(i2)).getUrl();
                if (url != null && !url.equals("")) {
                    Context context2 = AppHelper.getAppContext();
                    Intent intent2 = new Intent(context2, WebViewActivity.class);
                    intent2.putExtra(IntentExtras.EXTRA_URL, url);
                    fragment.startActivity(intent2);
                }
            }
        }
    }
}
