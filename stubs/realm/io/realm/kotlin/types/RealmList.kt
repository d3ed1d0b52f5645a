// Stand-in for Realm Kotlin's RealmList: a list field of a model, kept in memory.
package io.realm.kotlin.types

interface RealmList<E> : vw.h<E>

internal class RealmListImpl<E>(items: Collection<E> = emptyList()) : java.util.ArrayList<E>(items), RealmList<E>
