// Stand-in for Realm Kotlin's MutableRealm under the name some files use (store.RealmWriteScope):
// the write scope of a write block. MutableRealm extends it.
package store

interface RealmWriteScope
