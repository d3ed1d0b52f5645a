/*
 * Runs one of several unrelated deferred tasks behind a single Function0: the caller stores a
 * target and an integer kind, and a later invoke runs the matching branch. Most branches cast
 * target to the type that branch expects, so kind and target must agree or invoke throws
 * ClassCastException. Branches either return a built value (a serial descriptor, a classifier, a
 * hash or a native results handle) or run side effects and return Unit.
 */
package app.deferred

import android.view.View
import presenter.BloodOxygenPresenter
import builders.DescriptorBuilder
import callbacks.Callback
import com.dradanor.orunningplus.databinding.FragmentIcTodaySpecificBinding
import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment
import com.dradanor.orunningplus.manager.DeviceManager2
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.ServiceFactory
import com.dradanor.orunningplus.utils.SpUtils
import data.RealmHolder
import descriptors.BuiltDescriptor
import descriptors.ClassContextDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind.OBJECT
import kotlinx.serialization.descriptors.PolymorphicKind.OPEN
import io.realm.Realm
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmResultsT
import io.realm.kotlin.internal.interop.realmcJNI
import lambdas.DescriptorBuilderAction
import lambdas.TransactionAction
import realm.query.RealmQuery2
import kotlin.reflect.KType
import serialhelpers.DescriptorHashing
import serialhelpers.ObjectTypeSerializer

// Deferred zero-argument actions; `kind` selects which one runs on `target`.
class ActionRunner(
    val target: Any?,
    val kind: Int,
) : Function0<Any?> {
    /**
     * Kinds 0 to 6 are matched explicitly; any other value falls through to the presenter branch,
     * so an unexpected kind fails there as a cast error.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val serializer = target as PolymorphicTypeSerializer
            // Builds an open polymorphic descriptor with no element descriptors, then pairs it
            // with the serializer's baseClass.
            val descriptor = DescriptorBuilder.build(
                "kotlinx.serialization.Polymorphic",
                OPEN,
                arrayOf<SerialDescriptor>(),
                DescriptorBuilderAction(serializer, 1),
            )
            ClassContextDescriptor(descriptor, serializer.baseClass)
        }
        // An empty list throws IndexOutOfBoundsException here, and classifier itself may be null.
        1 -> {
            ((target as ArrayList<*>)[0] as KType).classifier
        }
        2 -> {
            Logger.log("请求失败")
            ((target as IcTodaySpecificFragment).mBind as FragmentIcTodaySpecificBinding).loadingView.visibility = View.GONE
            Unit
        }
        3 -> {
            // The raw native query pointer goes straight to find_all, and the returned address is
            // wrapped as a results handle.
            val queryPointer = (target as RealmQuery2).pointer.ptr
            LongPointerWrapper<RealmResultsT>(realmcJNI.realm_query_find_all(queryPointer))
        }
        4 -> {
            val descriptor = target as BuiltDescriptor
            // The hash combines the descriptor with its type parameter descriptors.
            DescriptorHashing.hashCodeOf(descriptor, descriptor.typeParameterDescriptors)
        }
        5 -> {
            DescriptorBuilder.build(
                "kotlin.Unit",
                OBJECT,
                arrayOf<SerialDescriptor>(),
                DescriptorBuilderAction(target as ObjectTypeSerializer, 4),
            )
        }
        6 -> {
            val instance1: RealmHolder = RealmHolder.instance
            Logger.e("执行了清除操作")
            DeviceManager2.getInstance().clearData()

            // The default Realm is wiped in its own transaction and closed before the RealmHolder
            // realm is used.
            val realm = Realm.getDefaultInstance()
            realm.beginTransaction()
            realm.deleteAll()
            realm.commitTransaction()
            realm.close()
            // The finally block closes the holder's realm and clears its service locator even if
            // the transaction throws.
            try {
                RealmHolder.getRealm().executeTransaction(TransactionAction(9))
            } finally {
                RealmHolder.getRealm().close()
                instance1.clearServiceLocator()
            }
            // A failure while clearing preferences is logged and not rethrown, so the branch still
            // returns Unit.
            try {
                SpUtils.getInstance().edit().clear().apply()
            } catch (e: Exception) {
                Logger.e(e)
            }
            Unit
        }
        else -> {
            val presenter = target as BloodOxygenPresenter
            // If the presenter has no callback, the following !! throws NullPointerException.
            val callback = presenter.callback as Callback?
            callback!!.attach(ServiceFactory(presenter))
            Unit
        }
    }
}
