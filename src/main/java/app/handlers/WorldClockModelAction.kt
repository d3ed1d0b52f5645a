/*
 * Gives WorldClockModel operations a (MutableRealm) -> Any? shape, chosen by mode. Mode 0 asks the
 * health manager's BLE connection to delete the clock by id and ignores the scope. Mode 1 passes
 * the model's id with the predicate "id == $0" to g.t. All other modes build an open, compiled
 * copy of the model and hand it to RealmWriteHelper.withErrorStatus.
 */
package app.handlers

import app.bundle.TaggedValue as RealmWriteHelper
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.manager.ServiceLocator
import io.realm.kotlin.internal.h2_2
import io.realm.kotlin.MutableRealm

class WorldClockModelAction(
    private val model: WorldClockModel?,
    private val mode: Int
) : (MutableRealm) -> Any? {

    override fun invoke(realmWriteScope: MutableRealm): Any? {
        when (mode) {
            0 -> {
                // Returns null when model is null, and Unit otherwise, even when no BLE connection
                // exists.
                return model?.let { bean ->
                    ServiceLocator.getHealthManager().bleConnection?.deleteWorldClock(bean.id)
                    Unit
                }
            }

            1 -> {
                // A null model passes a null id.
                com.valbelia.bluetooth.conn.g.t(
                    realmWriteScope as h2_2,
                    WorldClockModel::class,
                    "id == $0",
                    *arrayOf<Any?>(model?.id)
                )
                return Unit
            }

            2 -> {
                // model!! throws NullPointerException when no model was given. A new
                // WorldClockModel is filled instead of editing the passed one. It always gets
                // isOpen true, isPitchOn false and isCompile true, whatever the source holds. Mode
                // 2 and all other modes run identical code.
                return model!!.let { worldClockModel ->
                    val copy = WorldClockModel().apply {
                        id = worldClockModel.id
                        isOpen = true
                        isPitchOn = false
                        name = worldClockModel.name
                        gmt = worldClockModel.gmt
                        localizedName = worldClockModel.localizedName
                        abbreviation = worldClockModel.abbreviation
                        isCompile = true
                    }
                    RealmWriteHelper.withErrorStatus(realmWriteScope, copy) as WorldClockModel
                }
            }

            else -> {
                return model!!.let { worldClockModel ->
                    val copy = WorldClockModel().apply {
                        id = worldClockModel.id
                        isOpen = true
                        isPitchOn = false
                        name = worldClockModel.name
                        gmt = worldClockModel.gmt
                        localizedName = worldClockModel.localizedName
                        abbreviation = worldClockModel.abbreviation
                        isCompile = true
                    }
                    RealmWriteHelper.withErrorStatus(realmWriteScope, copy) as WorldClockModel
                }
            }
        }
    }
}
