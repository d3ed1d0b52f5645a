// Stand-in for Realm Java's DynamicRealmObject (an object read without its model class).
package io.realm;

public class DynamicRealmObject extends RealmObject {
}
