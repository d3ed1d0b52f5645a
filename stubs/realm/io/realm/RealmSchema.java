// Stand-in for Realm Java's RealmSchema of one Realm: a table for each model class, and the column
// keys of a model, which (as Realm's generated module mediator does) its generated proxy
// io.realm.<package_Class>RealmProxy resolves from its expectedObjectSchemaInfo.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<Class<?>, Table> tables = new HashMap<>();
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<>();

    public Table getTable(Class<? extends RealmModel> type) {
        return tables.computeIfAbsent(type, key -> new Table("class_" + key.getSimpleName()));
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> type) {
        return columnInfos.computeIfAbsent(type, key -> {
            try {
                Class<?> proxy = Class.forName("io.realm." + key.getName().replace('.', '_') + "RealmProxy");
                OsObjectSchemaInfo expected = (OsObjectSchemaInfo) proxy.getField("expectedObjectSchemaInfo").get(null);
                return (ColumnInfo) proxy.getMethod("createColumnInfo", OsSchemaInfo.class)
                        .invoke(null, new OsSchemaInfo(Collections.singletonList(expected)));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not find the generated proxy class for " + key.getName(), e);
            }
        });
    }
}
