// Stand-in for Realm Kotlin's RealmObjectCompanion: the companion of a compiled model, the same one
// as its generated name f1_2.
package io.realm.kotlin.internal

typealias RealmObjectCompanion = f1_2
