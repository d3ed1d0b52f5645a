/*
 * Applies one change to stored RemindModel rows as a Realm write block and returns what that
 * change produced. Mode 0 deletes the first match on bleMac, type, start time and repeat through
 * ChildAwardUtils.findFirst. Mode 1 replaces every reminder with the same bleMac and type by a
 * fresh copy. Modes 2 and 3 upsert the given object. Mode 4 and any other value delete the first
 * query match. The delete modes return Unit and the insert modes return the managed object.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

class RemindWriteBlock(val remind: RemindModel, val mode : Int) : (MutableRealm) -> Any? {

    override fun invoke(s: MutableRealm): Any? {
        when(mode){
            0->{
                ChildAwardUtils.findFirst(s, RemindModel::class, "bleMac == $0 AND type == $1 AND startHour == $2 AND startMinute == $3 AND repeat == $4", remind.bleMac, remind.type, remind.startHour, remind.startMinute, remind.repeat)
                    ?.let { s.delete(it) }

               return Unit
            }
            1->{
                // This removes all reminders of this device and type, not just one, before the
                // copy is inserted.
                s.delete(s.query(RemindModel::class,"bleMac == $0 AND type == $1", remind.bleMac,remind.type).find())

                // Only the eleven fields listed are copied; any other field of the new object
                // keeps RemindModel's default.
                return RemindModel().apply {
                    bleMac = this@RemindWriteBlock.remind.bleMac
                    height = this@RemindWriteBlock.remind.height
                    type = this@RemindWriteBlock.remind.type
                    repeatString = this@RemindWriteBlock.remind.repeatString
                    startHour = this@RemindWriteBlock.remind.startHour
                    startMinute = this@RemindWriteBlock.remind.startMinute
                    endHour = this@RemindWriteBlock.remind.endHour
                    endMinute = this@RemindWriteBlock.remind.endMinute
                    repeat = this@RemindWriteBlock.remind.repeat
                    ringPeriod = this@RemindWriteBlock.remind.ringPeriod
                    ringNumber = this@RemindWriteBlock.remind.ringNumber
                }.let {
                    s.copyToRealm(it)
                }
            }
            2->{
                // UpdatePolicy.ALL overwrites a stored object with the same primary key, or
                // inserts one if there is none.
                return s.copyToRealm(remind, UpdatePolicy.ALL)
            }
            3->{
                return s.copyToRealm(remind, UpdatePolicy.ALL)
            }
            4->{
                // If several reminders match, only the first in result order is deleted; if none
                // match, nothing happens.
                s.query(RemindModel::class,"bleMac == $0 AND type == $1 AND startHour == $2 AND startMinute == $3 AND repeat == $4", remind.bleMac, remind.type, remind.startHour, remind.startMinute, remind.repeat).find()
                    .takeIf {
                        it.isNotEmpty() }?.let {
                        s.delete(it.first())
                }
                return Unit
            }
            else->{
                s.query(RemindModel::class,"bleMac == $0 AND type == $1 AND startHour == $2 AND startMinute == $3 AND repeat == $4", remind.bleMac, remind.type, remind.startHour, remind.startMinute, remind.repeat).find().takeIf {
                    it.isNotEmpty() }?.let {
                        s.delete(it.first())
                }
                return Unit
            }
        }
    }
}
