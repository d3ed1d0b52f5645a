package com.dradanor.orunningplus.bean;

import io.realm.RealmObject;

/** A banner of the legacy Realm Java database (oplayer.realm), linked from BannerBean's bannerList. */
public class ListBannerBean extends RealmObject {
}
