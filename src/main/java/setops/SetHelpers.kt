package setops

import app.utils.clearSet
import app.utils.updateCollection
import app.utils.updateEachElement
import app.utils.updateObject
import io.realm.kotlin.internal.y1_2
import io.realm.kotlin.UpdatePolicy

/**
 * The shared steps of Realm's set operators (y1_2) that an operator hands its calls to; the ones
 * app/utils/AppUtils.kt holds are used from there.
 */
object SetHelpers {
    @JvmStatic
    fun clear(set: y1_2) = set.clearSet()

    /** Adds each element; true when any of them changed the set. */
    @JvmStatic
    fun mergeAll(set: y1_2, values: Collection<Any?>, updatePolicy: UpdatePolicy, cache: Map<Any?, Any?>): Boolean =
        updateEachElement(set, values, updatePolicy, cache)

    @JvmStatic
    fun insertOne(set: y1_2, element: Any?, updatePolicy: UpdatePolicy, cache: Map<Any?, Any?>): Boolean =
        set.updateObject(element, updatePolicy, cache)

    @JvmStatic
    fun insertAll(set: y1_2, values: Collection<Any?>, updatePolicy: UpdatePolicy, cache: Map<Any?, Any?>): Boolean =
        set.updateCollection(values, updatePolicy, cache)

    /** Removes each element (the realm must be open); true when any of them was in the set. */
    @JvmStatic
    fun removeAll(set: y1_2, elements: Collection<Any?>): Boolean {
        set.c().v()
        return elements.fold(false) { changed, element -> set.remove(element) || changed }
    }
}
