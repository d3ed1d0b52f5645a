/*
 * Serves the fragment as its pull-to-refresh handler and as the item-click handler for two lists.
 * A refresh updates the connection state and asks the user manager to sync data for
 * fragment.currDate. It then hands that date to the presenter, or calls initInjector when there is
 * no presenter yet. Clicks are routed by the constructor type: type 1 is the manual-detection
 * popup list, and any other type is the main list, routed by item view type to screens that often
 * receive their data over EventBus.
 */
package app.ralmemex

import android.content.Intent
import android.view.HapticFeedbackConstants
import android.view.View
import app.home.TodayData
import org.greenrobot.eventbus.EventBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.databinding.FragmentRalmeMexBinding
import com.dradanor.orunningplus.function.details.ixbeBexDetails.SportLimitDetailsActivity
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity
import com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity
import com.dradanor.orunningplus.function.main.ralmeMex.RalmeMexFragment
import com.dradanor.orunningplus.function.pai.LimitPAIVitalityIndexActivity
import com.dradanor.orunningplus.function.pai.PAIVitalityIndexActivity
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.manual.listener.DetectionItem
import event.EventMessage
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RalmeMexListener(
    val fragment: RalmeMexFragment,
    val type: Int
) : OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    override fun onRefresh(it: RefreshLayout) {
        val isConn: Boolean = ServiceLocator.getUserManager().isConnected()
        fragment.setConnectState(isConn)
        LogUtils.e("启用刷新方法  下拉 ")
        (it as SmartRefreshLayout).finishRefresh(2000)
        ServiceLocator.getUserManager().syncData(fragment.currDate)
        LogUtils.e("初始化首页数据  下拉 ")
        // With no presenter, initInjector is called instead and no update is requested on this
        // pass.
        if (fragment.presenter !=null){
            LogUtils.e("初始化首页数据 setDate ")
            fragment.getPresenter().onEmoBreathUpdate(fragment.currDate)
        }else{
            fragment.initInjector()
        }
        // the first refresh is automatic, later ones come from the user pulling down
        if (fragment.refreshPending){
            LogUtils.e("手动下拉刷新")
            // Haptic feedback on manual pulls stays on unless the is_shakee preference is stored
            // as false.
            if (SpUtils.getBoolean("is_shakee", true)) {
                var binding = fragment.mBind as FragmentRalmeMexBinding
                binding.refreshLayout.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
        }else{
            LogUtils.e("自动刷新")
        }
        // Set after the check, so the very first call logs an automatic refresh and every later
        // call counts as manual.
        fragment.refreshPending = true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(type){
            1->{
                // Items of the type 1 list must be DetectionItem; its type becomes the ManualType
                // extra, and the popup is dismissed afterwards only if still showing.
                val item: DetectionItem = adapter.data[position] as DetectionItem
                LogUtils.e("当前选中  position ${position}   manualDetectionModelItem ${item} ")
                val intent = Intent(fragment.mActivity, ManualDetectionActivity::class.java)
                intent.putExtra("ManualType", item.type)
                fragment.mActivity.startActivity(intent)
                //隐藏窗口
                fragment.popupWindow.takeIf { it.isShowing }?.dismiss()
            }
            else->{
                val itemViewType = adapter.getItemViewType(position)
                // View types 3, 4, 5, 10 and 11 pass their own value to openDetails, the same as
                // the fallback, so those cases add only logging; a type 7 item calls
                // openDetails(7).
                when (itemViewType) {
                    3 -> {
                        LogUtils.e("layout type is temp")
                        fragment.openDetails(3)
                    }
                    4 -> {
                        LogUtils.e("layout type is bo")
                        fragment.openDetails(4)
                    }
                    5 -> {
                        LogUtils.e("layout type is bo")
                        fragment.openDetails(5)
                    }
                    12 -> {
                        // When either stored device flag is true, the tile opens sport selection
                        // instead of a recorded sport.
                        if (SpUtils.getBoolean("device_ring", false) || SpUtils.getBoolean("device_screenless_bracelet", false)) {
                            fragment.startTo(Intent(fragment.activity, SportSelectModelActivity::class.java))
                        } else {
                            LogUtils.e("多布局识别:   12")
                            val item = adapter.data[position]
                            // View type 12 items must be TodayData whose path is a SportModel or
                            // null; any other path type makes the cast throw.
                            val sportModel = (item as TodayData).path as SportModel?
                            if (sportModel != null) {
                                // Posted sticky before the details screen starts, so a subscriber
                                // that registers later still receives the SportModel.
                                EventBus.getDefault().postSticky(EventMessage("SPORT_DATE", sportModel))
                                fragment.startTo(SportLimitDetailsActivity::class.java)
                            } else {
                                // With no sport record, only the sport_date_null event is posted
                                // and no screen opens.
                                EventBus.getDefault().post(EventMessage().apply { tag = "sport_date_null" })
                            }
                        }
                    }
                    9 -> {
                        val item = adapter.data[position] as TodayData
                        val ecgModel = item.path as ECGModel?

                        fragment.startTo(EcgDetailsActivity::class.java)
                        // The ECGModel follows the launch as a plain, non-sticky ECG_DETAIL_DATA
                        // event; a null path sends nothing.
                        ecgModel?.let { EventBus.getDefault().post(EventMessage("ECG_DETAIL_DATA", it)) }
                    }
                    6 -> {
                        fragment.startTo(CalenderPhysiologyActivity::class.java)
                    }
                    10 -> {
                        LogUtils.e("layout type is BloodGlucose")
                        fragment.openDetails(10)
                    }
                    11 -> {
                        LogUtils.e("layout type is BodyComposition")
                        fragment.openDetails(11)
                    }
                    19 -> {
                        LogUtils.e("layout type is PAI")
                        // The package name chooses which PAI screen opens; either way the
                        // TodayDate event carries fragment.currDate.
                        if (fragment.packageName == "com.timeproducts.limitsmart"){
                            fragment.startTo(LimitPAIVitalityIndexActivity::class.java)
                        }else{
                            fragment.startTo(PAIVitalityIndexActivity::class.java)
                        }
                        EventBus.getDefault().post(EventMessage("TodayDate", fragment.currDate))
                    }
                    else -> {
                        fragment.openDetails(itemViewType)
                    }
                }
            }
        }

    }
}
