// Stand-in for the column info that Realm Java generates for BPBean (BPBeanColumnInfo):
// the column keys of macAddress (e) to migrated (n).
package io.realm;

import io.realm.internal.ColumnInfo;

public final class BPBeanColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;
    public long n;

    BPBeanColumnInfo(int columnCount, boolean mutable) {
        super(columnCount, mutable);
    }
}
