// Stand-in for Realm Java's OsObjectSchemaInfo.Builder under the name the generated BPBean proxy
// imports: collects the persisted properties of a class, then builds its object schema.
package schema;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Property;

public class ObjectSchemaBuilder {
    private final String className;
    private final long[] persistedProperties;
    private int count;

    public ObjectSchemaBuilder(String className, int persistedPropertyCapacity) {
        this.className = className;
        this.persistedProperties = new long[persistedPropertyCapacity];
    }

    public ObjectSchemaBuilder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isRequired) {
        persistedProperties[count++] = Property.nativeCreatePersistedProperty(name, "", Property.a(type, isRequired), isPrimaryKey, false);
        return this;
    }

    public OsObjectSchemaInfo build() {
        OsObjectSchemaInfo info = new OsObjectSchemaInfo(className);
        OsObjectSchemaInfo.a(info.a, persistedProperties, new long[0]);
        return info;
    }
}
