// Stand-in for Realm Kotlin's VersionId: the version of a realm's data.
package io.realm.kotlin

data class VersionId(val version: Long)
