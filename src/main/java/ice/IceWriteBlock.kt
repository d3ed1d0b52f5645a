/*
 * Runs inside a Realm write transaction for the emergency contact screen. Action 0 deletes the
 * contacts whose id equals the activity's addType and returns Unit. Any other action builds an
 * IceModel from the screen's name and number fields and returns the copy stored by copyToRealm.
 */
package ice

import com.dradanor.db.model.IceModel
import com.dradanor.orunningplus.databinding.ActivityIceAddBinding
import com.dradanor.orunningplus.function.ice.IceAddActivity
import data.RealmHolder
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

class IceWriteBlock(private val activity: IceAddActivity, private val action: Int ) :
    (MutableRealm) -> Any {
    override fun invoke(p1: MutableRealm): Any {
        return activity.run {
            when (action) {
                0 -> {
                    val iceModel =
                    p1.query<IceModel>("id == $0", addType).find()
                    p1.delete(iceModel)
                    Unit
                }

                else -> {
                    val iceModel = IceModel()
                    // addType 为 9999 时新增，id 取当前最大值加一；否则替换该 id 的记录
                    if (addType == 9999) {
                        // The new id is the largest stored id plus one. With ids 1, 2 and 4
                        // stored, the new id is 5. On an empty table max finds null, giving 0 + 1
                        // = 1.
                        val nextId = ((
                                RealmHolder.db.query<IceModel>(
                                            "TRUEPREDICATE"
                                 ).max("id", Int::class)
                            .find() ?: 0) + 1L
                                )
                        iceModel.apply {
                            id = nextId
                        }
                    } else {
                        // Every row with this id is cleared first, so the new copy is the only
                        // record holding it.
                        p1.delete(p1.query<IceModel>("id == $0", addType.toLong()))
                        iceModel.apply {
                           id = addType.toLong()
                        }
                    }
                    iceModel.apply {
                        this.name = (mBind as ActivityIceAddBinding).etName.text.toString()
                        this.phone = (mBind as ActivityIceAddBinding).etNumber.text.toString()
                    }
                    p1.copyToRealm(iceModel)
                }
            }
        }
    }
}
