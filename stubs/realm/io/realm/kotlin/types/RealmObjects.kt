// Stand-in for Realm Kotlin's object types (io.realm.kotlin.types): the interfaces that models
// implement. The objects themselves are kept by the in-memory store (io.realm.kotlin.internal.store).
package io.realm.kotlin.types

interface BaseRealmObject

interface TypedRealmObject : BaseRealmObject

interface RealmObject : TypedRealmObject, vw.i
