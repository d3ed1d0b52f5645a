// Stand-in for Realm Kotlin's VersionId under its generated name hw.e.
package hw

data class e(val version: Long)
