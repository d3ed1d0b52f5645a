/*
 * Confirms deletion of a world clock from WorldClockActivity's list through a CommonDialog. Cancel
 * only dismisses the dialog. OK removes the item from the adapter, passes DatabaseWriteAction(5,
 * ...) to RealmHolder.db.K and re-shows the add button when below the limit. It then informs the
 * connected device and refreshes the activity's adapter.
 */
package app.handlers

import android.view.View
import app.dial.DatabaseWriteAction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.databinding.ActivityWorldClockBinding
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.dradanor.orunningplus.view.CommonDialog
import data.RealmHolder

class WorldClockDeleteListener(
    private val dialog: CommonDialog,
    private val adapter: BaseQuickAdapter<in Any, *>,
    private val position: Int,
    private val activity: WorldClockActivity
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        dialog.dismiss()
    }

    override fun onOkClick() {
        dialog.dismiss()
        val realmResults = adapter.data
        // The item is read before adapter.remove(position), because removal would shift the next
        // item into this index.
        val bean = realmResults[position] as WorldClockModel
        adapter.remove(position)
        ChildAwardUtils.appendAndLog(
            StringBuilder("点击删除worldClockBean").append(position)
                .append(activity.clockList).append(" ").append(bean),
            " "
        )
        RealmHolder.db.K(DatabaseWriteAction(5, bean, activity))
        // The limit comes from the world_clock_max_size preference, default 5. With 5 allowed and
        // 4 entries left in clockList, btnAdd becomes visible. The button is never hidden here.
        if (activity.clockList.size < PreferenceUtils2.getInt(
                "world_clock_max_size",
                5
            )) {
            (activity.mBind as ActivityWorldClockBinding)
                .btnAdd.setVisibility(View.VISIBLE)
        }
        val tag = activity.tag
        // CRP devices delete a single clock by its id (its index in the time-zone list). OPLAYER
        // devices are sent the whole clockList instead.
        if (tag == "DEVICE_CRP") {
            ServiceLocator.getHealthManager().bleConnection?.deleteWorldClock(bean.id)
        } else if (tag == "DEVICE_OPLAYER") {
            val clocks = activity.clockList
            ServiceLocator.getDeviceManager().operationView?.syncWorldClock(clocks)
        }
        // This refresh runs for every tag, including tags matched by neither branch.
        activity.adapter?.notifyDataSetChanged()
    }
}
