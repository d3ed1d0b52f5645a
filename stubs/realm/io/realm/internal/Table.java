// Stand-in for Realm Java's internal Table: the rows of one model class, kept in memory by object
// key. F, D, z, A and E are the generated names of its setters by object key (setString, setLong,
// setBoolean, setDate, setNull).
package io.realm.internal;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Table {
    private final String name;
    private final Map<Long, UncheckedRow> rows = new HashMap<>();
    private long nextObjectKey;

    public Table(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** A new row holding the values, by column key (OsObjectBuilder's createNewObject). */
    public UncheckedRow createRow(Map<Long, Object> values) {
        UncheckedRow row = new UncheckedRow(this, nextObjectKey++);
        values.forEach(row::set);
        rows.put(row.getObjectKey(), row);
        return row;
    }

    public void F(long columnKey, long objectKey, String value) {
        rows.get(objectKey).setString(columnKey, value);
    }

    public void D(long columnKey, long objectKey, long value) {
        rows.get(objectKey).setLong(columnKey, value);
    }

    public void z(long columnKey, long objectKey, boolean value) {
        rows.get(objectKey).setBoolean(columnKey, value);
    }

    public void A(long columnKey, long objectKey, Date value) {
        rows.get(objectKey).setDate(columnKey, value);
    }

    public void E(long columnKey, long objectKey) {
        rows.get(objectKey).setNull(columnKey);
    }
}
