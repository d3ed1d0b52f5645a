// Stand-in for Realm Java's internal UncheckedRow: one row of a table, its values kept in memory by
// column key.
package io.realm.internal;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class UncheckedRow {
    private final Table table;
    private final long objectKey;
    private final Map<Long, Object> values = new HashMap<>();

    UncheckedRow(Table table, long objectKey) {
        this.table = table;
        this.objectKey = objectKey;
    }

    public Table getTable() {
        return table;
    }

    public long getObjectKey() {
        return objectKey;
    }

    void set(long columnKey, Object value) {
        values.put(columnKey, value);
    }

    public String getString(long columnKey) {
        return (String) values.get(columnKey);
    }

    public void setString(long columnKey, String value) {
        set(columnKey, value);
    }

    /**
     * Like getBoolean, this throws NullPointerException on a column never set, as unboxing null
     * fails, whereas a Realm row gives every non-null column a default value.
     */
    public long getLong(long columnKey) {
        return (Long) values.get(columnKey);
    }

    public void setLong(long columnKey, long value) {
        set(columnKey, value);
    }

    public boolean getBoolean(long columnKey) {
        return (Boolean) values.get(columnKey);
    }

    public void setBoolean(long columnKey, boolean value) {
        set(columnKey, value);
    }

    public Date getDate(long columnKey) {
        return (Date) values.get(columnKey);
    }

    public void setDate(long columnKey, Date value) {
        set(columnKey, value);
    }

    public boolean isNull(long columnKey) {
        return values.get(columnKey) == null;
    }

    public void setNull(long columnKey) {
        set(columnKey, null);
    }

    /** The list of linked rows in the column, made empty on first use. */
    public OsList getModelList(long columnKey) {
        return (OsList) values.computeIfAbsent(columnKey, key -> new OsList());
    }
}
