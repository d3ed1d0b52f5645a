/*
 * Handles the emergency contact screen's buttons by the action code given at construction: 1
 * saves, 0 closes without changes, and any other code deletes. Saving and deleting run
 * IceWriteBlock synchronously on RealmHolder.db, post an ICE_MESSAGE event and then finish the
 * activity.
 */
package ice

import android.view.View
import android.widget.Toast
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.databinding.ActivityIceAddBinding
import com.dradanor.orunningplus.function.ice.IceAddActivity
import data.RealmHolder
import event.EventMessage
import res.StringRes

class IceAddClickListener(private val activity: IceAddActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        with(activity) {
            when (action) {
                1 -> {
                    // Both fields must hold text. If either is empty, nothing is written and a
                    // long toast shows the cant_null string.
                    if ((mBind as ActivityIceAddBinding).etName.text.isNotEmpty() &&
                            (mBind as ActivityIceAddBinding).etNumber.text.isNotEmpty()
                            ) {
                        // 是否添加手机号，保存到紧急联系人数据库
                        RealmHolder.db.writeBlocking(IceWriteBlock(this, 1))
                        // Posted only after writeBlocking has returned, so subscribers that react
                        // to it see the committed change.
                        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage().apply { message = "ICE_MESSAGE" })
                        finish()
                    } else {
                        Toast.makeText(
                            this,
                            OSportApplication.getContext().resources.getString(StringRes.cant_null),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                0 -> {
                    finish()
                }

                else -> {
                    RealmHolder.db.writeBlocking(IceWriteBlock(this, 0))
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage().apply { message = "ICE_MESSAGE" })
                    finish()
                }
            }
        }
    }
}
