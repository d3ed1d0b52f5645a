// Stand-in for Realm Kotlin's asInternalDeleteable: the deletable side of results.
package io.realm.kotlin.internal

fun Any.asInternalDeleteable(): n_2 = this as? n_2 ?: throw IllegalArgumentException("Cannot delete an object of type ${javaClass.name}")
