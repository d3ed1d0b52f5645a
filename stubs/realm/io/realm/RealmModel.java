// Stand-in for Realm Java's RealmModel: the interface of the legacy models kept by the store.
package io.realm;

public interface RealmModel {
}
