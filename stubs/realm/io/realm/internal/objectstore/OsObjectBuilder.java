// Stand-in for Realm Java's internal OsObjectBuilder: collects the values of a new object by column
// key, then makes the row in its table.
package io.realm.internal.objectstore;

import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    /** @param flags Realm's import flags, of no effect on the in-memory rows */
    public OsObjectBuilder(Table table, Set flags) {
        this.table = table;
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public void addInteger(long columnKey, long value) {
        values.put(columnKey, value);
    }

    public void addBoolean(long columnKey, boolean value) {
        values.put(columnKey, value);
    }

    public void addDate(long columnKey, Date value) {
        values.put(columnKey, value);
    }

    public UncheckedRow createNewObject() {
        return table.createRow(values);
    }
}
