package com.dradanor.orunningplus.bean;

import io.realm.RealmList;
import io.realm.RealmObject;

/** The banners of the legacy Realm Java database (oplayer.realm), with the digest and sync interval they came with. */
public class BannerBean extends RealmObject {
    private String digest;
    private int syncInterval;
    private RealmList<ListBannerBean> bannerList;

    public String realmGet$digest() {
        return digest;
    }

    public void realmSet$digest(String digest) {
        this.digest = digest;
    }

    public int realmGet$syncInterval() {
        return syncInterval;
    }

    public void realmSet$syncInterval(int syncInterval) {
        this.syncInterval = syncInterval;
    }

    public RealmList<ListBannerBean> realmGet$bannerList() {
        return bannerList;
    }

    public void realmSet$bannerList(RealmList<ListBannerBean> bannerList) {
        this.bannerList = bannerList;
    }
}
