// Stand-in for Realm Java's internal OsObjectSchemaInfo: the schema of one model class, its
// properties in order, each with its column key (its position); handed on by number (field a)
// where Realm hands on a native pointer.
package io.realm.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OsObjectSchemaInfo {
    private static final List<OsObjectSchemaInfo> created = new ArrayList<>();

    public final long a;
    private final String className;
    private final Map<String, Property> properties = new LinkedHashMap<>();

    public OsObjectSchemaInfo(String className) {
        this.className = className;
        synchronized (created) {
            created.add(this);
            a = created.size() - 1;
        }
    }

    /** Adds the properties (by number) to the schema numbered pointer (nativeAddProperties). */
    public static void a(long pointer, long[] persistedProperties, long[] computedProperties) {
        OsObjectSchemaInfo info;
        synchronized (created) {
            info = created.get((int) pointer);
        }
        for (long[] group : new long[][] {persistedProperties, computedProperties}) {
            for (long propertyPointer : group) {
                Property property = Property.get(propertyPointer);
                property.setColumnKey(info.properties.size());
                info.properties.put(property.name, property);
            }
        }
    }

    public String getClassName() {
        return className;
    }

    public Property getProperty(String propertyName) {
        Property property = properties.get(propertyName);
        if (property == null) {
            throw new IllegalStateException("Property '" + propertyName + "' cannot be found in '" + className + "'.");
        }
        return property;
    }
}
