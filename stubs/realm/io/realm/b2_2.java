// Stand-in for the column info that Realm Java generates for ListBannerBean
// (ListBannerBeanColumnInfo), under its generated name: the model has no column that the app reads.
package io.realm;

import io.realm.internal.ColumnInfo;

public final class b2_2 extends ColumnInfo {
    b2_2(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
