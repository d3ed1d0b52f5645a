// Stand-in for Realm Kotlin's companion lookup (realmObjectCompanionOrNull): the companion of a
// model compiled by Realm's plugin, or null.
package io.realm.kotlin.internal.platform

import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.store.Models
import kotlin.reflect.KClass

fun realmObjectCompanionOrNull(type: KClass<*>): RealmObjectCompanion? = Models.companion(type.java)
