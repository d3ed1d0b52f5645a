// Stand-in for Realm Kotlin's RealmInitializer: the app's files folder, taken from the context that
// Realm.init was given.
package io.realm.kotlin.internal

import java.io.File

object RealmInitializer {
    val filesDir: File
        get() = io.realm.Realm.getApplicationContext().filesDir
}
