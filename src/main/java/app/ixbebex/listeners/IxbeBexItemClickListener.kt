/*
 * Routes taps on the rows of a list in LimitStartSportFragment by the type fixed at construction.
 * Type 0 opens the sport-type screen for the tapped position. Any other type hands the tapped
 * SportModel to the details screen through a sticky EventBus event and then opens that screen.
 */
package app.ixbebex.listeners

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.function.details.ixbeBexDetails.SportLimitDetailsActivity
import com.dradanor.orunningplus.function.main.ixbeBex.LimitStartSportFragment
import com.dradanor.orunningplus.function.main.ixbeBex.LimitStartSportTypeActivity
import com.dradanor.orunningplus.utils.LogUtils
import event.EventMessage

class IxbeBexItemClickListener(fragment: LimitStartSportFragment, type: Int) : BaseQuickAdapter.OnItemClickListener {
    private val fragment: LimitStartSportFragment = fragment
    private val type = type


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(type){
            0-> {
                val tag: String = "当前选中position${position}"
                LogUtils.log(tag)
                val intent: Intent = Intent(fragment.activity, LimitStartSportTypeActivity::class.java)
                // Only the index is sent, not the item; for example, tapping the third row puts 2
                // under currModel.
                intent.putExtra("currModel",position)
                fragment.startActivity(intent)
            }
            else->{
                // Requires an adapter whose items are SportModel, otherwise the cast throws
                // ClassCastException.
                val sportBean: SportModel = adapter.getItem(position) as SportModel
                val tag: String = "運動界面  sportBean  ${sportBean}"
                LogUtils.log(tag)
                // The event is posted as sticky before the details activity starts, so EventBus
                // keeps it and can still deliver it when that activity subscribes later.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("SPORT_DATE", sportBean))
                fragment.startTo(Intent(fragment.activity, SportLimitDetailsActivity::class.java))
            }
        }

    }

}
