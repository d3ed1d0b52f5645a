/*
 * Supplies a write-transaction body: when invoked with a write scope, it first copies dial into
 * that scope, then queries dial element records whose dialId and mac match this writer's dialId
 * and device.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.ZdDialElementModel
import com.dradanor.db.model.ZdDialModel
import io.realm.kotlin.internal.h2_2
import realmhelper.RealmCopyHelper
import realmwrite.RealmWriteScope

class DialElementWriter(
    val dial: ZdDialModel,
    val dialId: Long,
    val deviceInfo: DeviceInfoModel?
) : Function1<RealmWriteScope, Unit> {
    override fun invoke(realm: RealmWriteScope) {
        RealmCopyHelper.copyToRealm(realm, dial)
        // deviceInfo must be non-null by this point, because the !! on its mac throws a
        // NullPointerException otherwise.
        ConnHelper.query(
            realm as h2_2,
            ZdDialElementModel::class,
            "dialId == \$0 AND mac == \$1",
            dialId,
            deviceInfo!!.mac
        )
    }
}
