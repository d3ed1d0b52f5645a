// Stand-in for Realm Java's internal ColumnInfo: the column keys of a model's properties, by field
// name, that a generated proxy resolves from the object schema.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {
    private final Map<String, Long> columnKeys;

    /** @param mutable whether the keys may be resolved again (always so here) */
    protected ColumnInfo(int columnCount, boolean mutable) {
        columnKeys = new HashMap<>(columnCount);
    }

    /** Adds the column of the property internalName, under javaName, and returns its key (addColumnDetails). */
    public final long a(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        long columnKey = objectSchemaInfo.getProperty(internalName).getColumnKey();
        columnKeys.put(javaName, columnKey);
        return columnKey;
    }
}
