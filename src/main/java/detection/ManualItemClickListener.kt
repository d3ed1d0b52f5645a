package detection

import android.content.Intent
import android.view.View
import app.manual.listener.DetectionItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment

/**
 * The today detail page's manual-measuring menu: a tapped item opens the measuring screen for its
 * kind and closes the menu.
 */
class ManualItemClickListener(private val fragment: TodaySpecificFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as DetectionItem
        val intent = Intent(fragment.mActivity, ManualDetectionActivity::class.java)
        intent.putExtra("ManualType", item.type)
        fragment.mActivity.startActivity(intent)
        fragment.popupWindow.takeIf { it.isShowing }?.dismiss()
    }
}
