// Stand-in for Realm Kotlin's collection change-set builder (interop) under its generated name q_2:
// app/utils/StorageUtils.kt hands it the positions of one kind of change (set(int[])) and the
// ranges of positions they form (set(Object[]), the ranges as the change set reports them).
package io.realm.kotlin.internal.interop;

public class q_2 {
    public int[] indices = new int[0];
    public Object[] ranges = new Object[0];

    public void set(int[] indices) {
        this.indices = indices;
    }

    public void set(Object[] ranges) {
        this.ranges = ranges;
    }
}
