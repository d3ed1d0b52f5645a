// Stand-in for the column info that Realm Java generates for BannerBean (BannerBeanColumnInfo),
// under its generated name: the column keys of digest (e), syncInterval (f) and bannerList (g).
package io.realm;

import io.realm.internal.ColumnInfo;

public final class z0_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;

    z0_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
