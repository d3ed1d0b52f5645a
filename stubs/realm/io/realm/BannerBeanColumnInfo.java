// Stand-in for the column info that Realm Java generates for BannerBean (BannerBeanColumnInfo):
// the column keys of digest (e), syncInterval (f) and bannerList (g).
package io.realm;

import io.realm.internal.ColumnInfo;

public final class BannerBeanColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;

    BannerBeanColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
