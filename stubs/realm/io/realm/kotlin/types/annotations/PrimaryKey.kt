// Stand-in for Realm Kotlin's @PrimaryKey: marks the field the in-memory store keys a model by.
package io.realm.kotlin.types.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class PrimaryKey
