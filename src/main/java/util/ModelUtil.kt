package util

import realmstate.isManagedObject
import realmstate.isValidObject

/** A model's database state (Realm's isManaged and isValid, as realmstate answers them). */
object ModelUtil {
    @JvmStatic
    fun isManaged(obj: Any?): Boolean = isManagedObject(obj)

    @JvmStatic
    fun isValid(obj: Any?): Boolean = isValidObject(obj)
}
