// Stand-in for the column info that Realm Java generates for ListBannerBean
// (ListBannerBeanColumnInfo): the model has no column that the app reads.
package io.realm;

import io.realm.internal.ColumnInfo;

public final class ListBannerBeanColumnInfo extends ColumnInfo {
    ListBannerBeanColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
