package listener

import android.content.Intent
import android.view.View
import app.manual.listener.DetectionItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.manager.ServiceLocator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * The ring page's pull-to-refresh (syncs the day shown from the watch and reloads it) and its
 * manual-measuring menu (a tapped item opens the measuring screen for its kind).
 */
class ItemClickListener(private val fragment: TodayCircleFragment) : OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        ServiceLocator.getUserManager().syncData(fragment.selectedDate)
        // setDate reloads the day and ends the refresh.
        fragment.setDate(fragment.selectedDate)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as DetectionItem
        val intent = Intent(fragment.mActivity, ManualDetectionActivity::class.java)
        intent.putExtra("ManualType", item.type)
        fragment.mActivity.startActivity(intent)
        fragment.popupWindow.takeIf { it.isShowing }?.dismiss()
    }
}
