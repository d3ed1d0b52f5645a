// Stand-in for Realm Java's RealmFieldType: the types of the properties that the generated proxies
// declare.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    DATE,
    LIST
}
