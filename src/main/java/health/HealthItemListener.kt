package health

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.f
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.function.ecg.EcgReplayActivity
import com.dradanor.orunningplus.function.main.health.HealthFragment
import event.EventMessage
import vq.d

class HealthItemListener(
    private val fragment: HealthFragment
) : d, f {
    /**
     * Any callback through this interface reloads the whole fragment, whatever the argument holds.
     */
    override fun b(it: sq.d) {
        fragment.lazyLoadData()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val ecgModel = adapter.getItem(position) as ECGModel
        fragment.startTo(EcgReplayActivity::class.java)
        // The tapped ECG record travels to the replay screen as an event payload, not as the list
        // position.
        q30.d.b().i(EventMessage("ECG_DETAIL_DATA", ecgModel))
    }
}
