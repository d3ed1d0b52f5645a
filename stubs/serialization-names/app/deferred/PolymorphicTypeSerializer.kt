// Stands in for kotlinx.serialization's polymorphic serializer as the shrinker left it (in the
// package of the code that runs its lambdas, without its type parameter): the base class it
// serializes, handing on to the served PolymorphicSerializer.
package app.deferred

import kotlinx.serialization.PolymorphicSerializer
import kotlin.reflect.KClass

class PolymorphicTypeSerializer(val baseClass: KClass<Any>) {
    val serializer: PolymorphicSerializer<Any> = PolymorphicSerializer(baseClass)
}
