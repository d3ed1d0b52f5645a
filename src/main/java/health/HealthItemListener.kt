/*
 * Serves HealthFragment both as pull-to-refresh listener, which reloads through lazyLoadData, and
 * as item click listener, which casts the tapped item to ECGModel.
 */
package health

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.function.ecg.EcgReplayActivity
import com.dradanor.orunningplus.function.main.health.HealthFragment
import event.EventMessage
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class HealthItemListener(
    private val fragment: HealthFragment
) : OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    override fun onRefresh(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        fragment.lazyLoadData()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val ecgModel = adapter.getItem(position) as ECGModel
        fragment.startTo(EcgReplayActivity::class.java)
        // The event is posted sticky after startTo, so EcgReplayActivity still receives the
        // ECGModel when it subscribes after the post.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("ECG_DETAIL_DATA", ecgModel))
    }
}
