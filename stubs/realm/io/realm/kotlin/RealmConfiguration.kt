// Stand-in for Realm Kotlin's RealmConfiguration: the name of the in-memory database and its schema.
package io.realm.kotlin

import kotlin.reflect.KClass

class RealmConfiguration private constructor(
    val name: String,
    val schema: Set<KClass<out Any>>,
    val schemaVersion: Long,
    val encryptionKey: ByteArray?
) {
    class Builder(private val schema: Set<KClass<out Any>>) {
        private var name = "default.realm"
        private var schemaVersion = 0L
        private var encryptionKey: ByteArray? = null

        fun name(name: String): Builder = apply { this.name = name }
        fun schemaVersion(version: Long): Builder = apply { schemaVersion = version }
        fun encryptionKey(key: ByteArray): Builder = apply {
            require(key.size == 64) { "The provided key must be 64 bytes. The provided key is ${key.size} bytes." }
            encryptionKey = key
        }
        /**
         * Does nothing here; in Realm Kotlin it deletes the realm file when the schema needs a
         * migration.
         */
        fun deleteRealmIfMigrationNeeded(): Builder = this
        fun build(): RealmConfiguration = RealmConfiguration(name, schema, schemaVersion, encryptionKey)
    }

    companion object {
        fun create(schema: Set<KClass<out Any>>): RealmConfiguration = Builder(schema).build()
    }
}
