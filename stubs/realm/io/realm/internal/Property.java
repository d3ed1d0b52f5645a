// Stand-in for Realm Java's internal Property: a property of an object schema (its name, type code
// and linked class), kept in memory and handed on by number where Realm hands on a native pointer.
package io.realm.internal;

import io.realm.RealmFieldType;
import java.util.ArrayList;
import java.util.List;

public final class Property {
    /** Set in a type code when the property may hold null. */
    public static final int TYPE_NULLABLE = 64;

    private static final List<Property> created = new ArrayList<>();

    public final String name;
    public final int type;
    public final String linkedClassName;
    private long columnKey;

    private Property(String name, int type, String linkedClassName) {
        this.name = name;
        this.type = type;
        this.linkedClassName = linkedClassName;
    }

    /** The type code of a property (convertFromRealmFieldType). */
    public static int a(RealmFieldType fieldType, boolean isRequired) {
        return fieldType.ordinal() | (isRequired ? 0 : TYPE_NULLABLE);
    }

    public static long nativeCreatePersistedProperty(String name, String publicName, int type, boolean isPrimaryKey, boolean isIndexed) {
        return add(new Property(name, type, null));
    }

    public static long nativeCreatePersistedLinkProperty(String name, String publicName, int type, String linkedClassName) {
        return add(new Property(name, type, linkedClassName));
    }

    private static synchronized long add(Property property) {
        created.add(property);
        return created.size() - 1;
    }

    static synchronized Property get(long pointer) {
        return created.get((int) pointer);
    }

    public long getColumnKey() {
        return columnKey;
    }

    void setColumnKey(long columnKey) {
        this.columnKey = columnKey;
    }
}
