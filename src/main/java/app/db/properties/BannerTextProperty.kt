/*
 * Gives a mutable property reference for ListBannerModel.bannerText. get returns the list. With no
 * object reference, set keeps the list in bannerTextValue. Otherwise set obtains the stored list
 * through m1_2.d and returns early when both lists point at the same native list. It then clears
 * the stored list and passes the new elements to its c.v with UpdatePolicy.ALL.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.db.properties

import com.dradanor.db.model.BannerTextModel
import com.dradanor.db.model.ListBannerModel
import io.realm.kotlin.internal.a0_2
import io.realm.kotlin.internal.interop.e0_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.m1_2
import java.util.LinkedHashMap
import kotlin.jvm.internal.MutablePropertyReference1Impl
import realmplatform.CompanionLookup
import realmpolicy.UpdatePolicy
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.RealmAny
import realmtypes.RealmList

//bannerText
class BannerTextProperty(owner: Class<*>, name: String, signature: String) : MutablePropertyReference1Impl(owner, name, signature, 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ListBannerModel).bannerText
    }

    override fun set(receiver: Any?, value: Any?) {
        val model = receiver as ListBannerModel
        // The cast checks only that the value is a RealmList, not the type of its elements.
        @Suppress("UNCHECKED_CAST")
        val list = value as RealmList<BannerTextModel>
        val realmRef = model.objectReference
        if (realmRef == null) {
            model.bannerTextValue = list
        } else {
            val updatePolicy = UpdatePolicy.ALL
            // A fresh cache is made for each set call and is passed to c.v together with the
            // elements.
            val cache = LinkedHashMap<Any, Any>()
            val elementClass = BannerTextModel::class
            val companion = CompanionLookup.companionOrNull(elementClass)
            // Worked case: BannerTextModel has a companion, so the type is EMBEDDED_OBJECT when
            // companion.a() is RealmClassKind.EMBEDDED and REALM_OBJECT otherwise. A class with no
            // companion gets REALM_ANY only if it is RealmAny itself, else PRIMITIVE.
            val operatorType = if (companion == null) {
                if (elementClass == RealmAny::class) io.realm.kotlin.internal.d.REALM_ANY
                else io.realm.kotlin.internal.d.PRIMITIVE
            } else {
                if (companion.a() == RealmClassKind.EMBEDDED) io.realm.kotlin.internal.d.EMBEDDED_OBJECT
                else io.realm.kotlin.internal.d.REALM_OBJECT
            }
            val managedList = m1_2.d(realmRef, realmRef.f.propertyByName("bannerText"), elementClass, operatorType,
                false, false)
            // Assigning the list to itself leaves it unchanged
            if (list is a0_2<*>) {
                val pointer = managedList.b
                val otherPointer = list.b
                val first = pointer.ptr
                val second = otherPointer.ptr
                // static read of e0_2, kept for its class initialisation
                val interopFlag = e0_2.a
                // Without this early return, clear() below would empty the very list that supplies
                // the new elements.
                if (realmcJNI.realm_equals(first, second)) {
                    return
                }
            }
            // Clearing comes first, so the index from x() is taken on the emptied list before c.v
            // receives the new elements.
            managedList.clear()
            val index = managedList.x()
            managedList.c.v(index, list, updatePolicy, cache)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = BannerTextProperty(ListBannerModel::class.java, "bannerText",
            "getBannerText()Lio/realm/kotlin/types/RealmList;")
    }
}
