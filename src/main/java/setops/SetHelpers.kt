package setops

import app.utils.clearSet
import app.utils.updateCollection
import app.utils.updateEachElement
import app.utils.updateObject
import io.realm.kotlin.internal.SetOperator
import io.realm.kotlin.UpdatePolicy

/**
 * The shared steps of Realm's set operators (SetOperator) that an operator hands its calls to; the ones
 * app/utils/AppUtils.kt holds are used from there.
 */
object SetHelpers {
    @JvmStatic
    fun clear(set: SetOperator) = set.clearSet()

    /** Adds each element; true when any of them changed the set. */
    @JvmStatic
    fun mergeAll(set: SetOperator, values: Collection<Any?>, updatePolicy: UpdatePolicy, cache: Map<Any?, Any?>): Boolean =
        updateEachElement(set, values, updatePolicy, cache)

    @JvmStatic
    fun insertOne(set: SetOperator, element: Any?, updatePolicy: UpdatePolicy, cache: Map<Any?, Any?>): Boolean =
        set.updateObject(element, updatePolicy, cache)

    @JvmStatic
    fun insertAll(set: SetOperator, values: Collection<Any?>, updatePolicy: UpdatePolicy, cache: Map<Any?, Any?>): Boolean =
        set.updateCollection(values, updatePolicy, cache)

    /** Removes each element (the realm must be open); true when any of them was in the set. */
    @JvmStatic
    fun removeAll(set: SetOperator, elements: Collection<Any?>): Boolean {
        set.c().v()
        return elements.fold(false) { changed, element -> set.remove(element) || changed }
    }
}
