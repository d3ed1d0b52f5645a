/*
 * Serves the home fragment as both its pull-to-refresh listener and its list item click listener.
 * A refresh updates the connection state and asks the user manager and presenter to reload for
 * fragment.selectedDate. It uses fragment.pendingRefresh to tell a user pull from an automatic
 * refresh. An item click branches on the adapter's view type to open a screen. Most branches also
 * post a sticky EventBus message carrying the selected date or the tapped record, so that a later
 * subscriber can still read it.
 */
package app.vallatia

import android.content.Intent
import android.view.HapticFeedbackConstants
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.aiAnalytics.AiAnalyticsActivity
import com.dradanor.orunningplus.function.aiAnalytics.ring.AiAnalyticsRingActivity
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity
import com.dradanor.orunningplus.function.main.startSport.SportSelectModelActivity
import com.dradanor.orunningplus.function.main.vallaTia.VallaTiaFragment
import com.dradanor.orunningplus.function.main.vallaTia.classify.HeartHealthClassifyActivity
import com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificMoveActivity
import com.dradanor.orunningplus.function.pai.PAIVitalityIndexActivity
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryPlanningActivity
import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.utils.PreferenceUtils2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import event.EventMessage
import welcome.WelcomeHelper
import res.StringRes
import app.home.TodayData

class VallaTiaEventHandler(private val fragment: VallaTiaFragment): BaseQuickAdapter.OnItemClickListener, com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        val isLogin = ServiceLocator.getUserManager().isLogin()
        fragment.updateConnectState(isLogin)
        Logger.log("启用刷新方法  下拉 ")
        (refreshLayout as SmartRefreshLayout).finishRefresh(2000)
        ServiceLocator.getUserManager().refresh(fragment.selectedDate)
        Logger.log("初始化首页数据  下拉 ")
        // Without a presenter the injector is set up instead, so this refresh does not call
        // setDate.
        if (fragment.presenter != null) {
            Logger.log("初始化首页数据 setDate ")
            fragment.requirePresenter().setDate(fragment.selectedDate)
        }else{
            fragment.initInjector()
        }
        // Haptic feedback plays only when pendingRefresh is already true and the "is_shakee"
        // preference is true, which is its default. The flag is set to true at the end, so a
        // refresh entered while it is false is logged as automatic, and every later one counts as
        // manual unless the flag is cleared again.
        if (fragment.pendingRefresh) {
            Logger.log("手动下拉刷新")
            if (PreferenceUtils2.getBoolean("is_shakee", true)) {
                fragment.getMBind().refreshLayout.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
        } else {
            Logger.log("自动刷新")
        }
        fragment.pendingRefresh = true

    }

    /**
     * Picks the target from adapter.getItemViewType(position). The "TodayDate" messages are posted
     * as sticky right after startTo. EventBus keeps the latest sticky message per event type, so a
     * subscriber that registers after this call still receives it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val type = adapter.getItemViewType(position)
        when {
            // Types 80 and 81 open the same classify screen and differ only in the TodayDataType
            // extra.
            type == 80 -> {
                Logger.log("layout type is HEART")
                val intent1 = Intent(fragment.activity, HeartHealthClassifyActivity::class.java)
                intent1.putExtra("TodayDataType", 80)
                fragment.startTo(intent1)
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("TodayDate",fragment.selectedDate))
            }
            type == 81 -> {
                Logger.log("layout type is HEART")
                val intent1 = Intent(fragment.activity, HeartHealthClassifyActivity::class.java)
                intent1.putExtra("TodayDataType", 81)
                fragment.startTo(intent1)
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("TodayDate",fragment.selectedDate))
            }
            // Types 3, 4, 5, 10 and 11 open DetailsActivity with their own type as TodayDataType
            // and post the date, giving the same result as the else branch; only the log line
            // differs.
            type == 3 -> {
                Logger.log("layout type is temp")
                val intent1 = Intent(fragment.activity, DetailsActivity::class.java)
                intent1.putExtra("TodayDataType", 3)
                fragment.startTo(intent1)
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("TodayDate",fragment.selectedDate))
            }
            type == 4 -> {
                Logger.log("layout type is bo")
                val intent1 = Intent(fragment.activity, DetailsActivity::class.java)
                intent1.putExtra("TodayDataType", 4)
                fragment.startTo(intent1)
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("TodayDate",fragment.selectedDate))
            }
            type == 5 -> {
                Logger.log("layout type is bo")
                val intent1 = Intent(fragment.activity, DetailsActivity::class.java)
                intent1.putExtra("TodayDataType", 5)
                fragment.startTo(intent1)
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("TodayDate",fragment.selectedDate))
            }
            type == 12 -> {
                // Either device preference (both default to false) sends the tap to the sport mode
                // selection screen without reading the tapped item.
                if(PreferenceUtils2.getBoolean("device_ring",false) || PreferenceUtils2.getBoolean("device_screenless_bracelet",false)){
                    fragment.startTo(Intent(fragment.activity, SportSelectModelActivity::class.java))
                }else{
                    Logger.log("多布局识别:   12")
                    //跳转到详情
                    val todayData =
                        adapter.data[position] as TodayData
                    val sport = todayData.data as SportModel?
                    if (sport != null) { //直接跳转到详情
                        // The sport record is posted before the start of SportDetailsActivity is
                        // requested.
                        org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                            EventMessage("SPORT_DATE", sport))
                        fragment.startTo(SportDetailsActivity::class.java)
                    } else {
                        // Without a record no screen opens; only a sticky message keyed
                        // "sport_date_null" is posted.
                        org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                            EventMessage().apply { key = "sport_date_null" })
                    }
                }
            }
            type == 9 -> {
                val mdata: TodayData =
                    adapter.data[position] as TodayData
                // This branch follows the same cast rule as type 12, here with ECGModel.
                // EcgDetailsActivity is started even when the record is null, and in that case no
                // ECG_DETAIL_DATA message is posted.
                val ecgModel:ECGModel? = mdata.data as ECGModel?
                fragment.startTo(EcgDetailsActivity::class.java)
                if (ecgModel != null){
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                        EventMessage("ECG_DETAIL_DATA", ecgModel)
                    )
                }
            }
            // Types 6, 13 and 14 open their screen without posting the selected date.
            type == 6 -> {
                fragment.startTo(CalenderPhysiologyActivity::class.java)
            }
            type == 10 -> {
                Logger.log("layout type is BloodGlucose")
                val intent1 = Intent(fragment.activity, DetailsActivity::class.java)
                intent1.putExtra("TodayDataType", 10)
                fragment.startTo(intent1)
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("TodayDate",fragment.selectedDate))
            }
            type == 11 -> {
                Logger.log("layout type is BodyComposition")
                val intent1 = Intent(fragment.activity, DetailsActivity::class.java)
                intent1.putExtra("TodayDataType", 11)
                fragment.startTo(intent1)
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("TodayDate",fragment.selectedDate))
            }
            type == 13 -> {
                Logger.log("layout type is Trajectory")
                fragment.run {
                    startTo(TrajectoryPlanningActivity::class.java)
                }
            }
            type == 14 -> {
                Logger.log("layout type is TodayQuote")
                fragment.run {
                    startTo(TodayQuoteActivity::class.java)
                }
            }
            type == 19 -> {
                Logger.log("layout type is PAI")
                fragment.run {
                    startTo(PAIVitalityIndexActivity::class.java)
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("TodayDate",fragment.selectedDate))
                }
            }
            type == 20 -> {
                Logger.log("layout type is AiAnalytics")
                fragment.run {
                    // The ring preference selects the ring variant of the analytics screen, and
                    // both variants get the sticky selected date.
                    if(PreferenceUtils2.getBoolean("device_ring",false)){
                        startTo(AiAnalyticsRingActivity::class.java)
                    }else{
                        startTo(AiAnalyticsActivity::class.java)
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("TodayDate",fragment.selectedDate))
                }
            }
            type == 100 -> {
                Logger.log("layout type is TodayEdit")
                // Only a signed-in user reaches ManagerSpecificMoveActivity; otherwise a toast
                // shows the device_state_not_conn string.
                if (!WelcomeHelper.isSignedIn()) {
                    val dev = OSportApplication.getContext().resources.getString(StringRes.device_state_not_conn)
                    fragment.showToast(dev)
                } else {
                    // This branch builds the Intent from the application context and calls
                    // fragment.startActivity rather than startTo. It always passes TodayDataType
                    // 3, whatever the tapped type is.
                    val intent1 = Intent(OSportApplication.getContext(), ManagerSpecificMoveActivity::class.java)
                    intent1.putExtra("TodayDataType", 3)
                    fragment.startActivity(intent1)
                }
            }
            else -> {
                //跳转到其他
                val intent1 = Intent(fragment.activity, DetailsActivity::class.java)
                // Any unlisted view type is passed through unchanged, so a type 7 item opens
                // DetailsActivity with TodayDataType 7.
                intent1.putExtra("TodayDataType", type)
                fragment.startTo(intent1)
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage("TodayDate",fragment.selectedDate))
            }
        }
    }

}
