package app.bridge

import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.bean.TodayQuoteBackgroundBean
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteBackgroundActivity

/**
 * The quote background screen's choices: a tapped picture becomes the chosen one, and a photo
 * picked from the gallery is added to the list as the chosen one.
 */
class BackgroundResultHandler(private val activity: TodayQuoteBackgroundActivity) :
    ActivityResultCallback<Uri?>, BaseQuickAdapter.OnItemChildClickListener {

    override fun onActivityResult(result: Uri?) {
        if (result == null) {
            return
        }
        val id = activity.backgroundList.size
        activity.backgroundList.add(TodayQuoteBackgroundBean(id, result.toString(), false, false))
        select(id)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        select(position)
    }

    private fun select(position: Int) {
        if (position !in activity.backgroundList.indices) {
            return
        }
        activity.selectedBackground = position
        activity.backgroundList.forEachIndexed { index, bean -> bean.isSelect = index == position }
        activity.adapter?.notifyDataSetChanged()
    }
}
