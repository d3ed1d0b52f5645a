// Stand-in for Realm Java's internal OsList: a list column of a row, the object keys of the linked
// rows, kept in memory.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsList {
    private final List<Long> objectKeys = new ArrayList<>();

    public long size() {
        return objectKeys.size();
    }

    public void addRow(long objectKey) {
        objectKeys.add(objectKey);
    }

    public void setRow(int position, long objectKey) {
        objectKeys.set(position, objectKey);
    }

    public void removeAll() {
        objectKeys.clear();
    }
}
