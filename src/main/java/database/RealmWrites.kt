package database

import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

/** Stores a new object; one with the same primary key already stored is an error (UpdatePolicy.ERROR). */
fun <T : Any> MutableRealm.withErrorStatus(obj: T): T = copyToRealm(obj, UpdatePolicy.ERROR)
