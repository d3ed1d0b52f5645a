package com.dradanor.orunningplus.function.breast

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.OnItemClickListener
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.ReportProblemData
import com.dradanor.orunningplus.bean.SportModelItem
import com.dradanor.orunningplus.function.childAward.AwardExchangeActivity
import com.dradanor.orunningplus.function.connect.SyncLoadingActivity
import com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDataDayAdapter
import com.dradanor.orunningplus.function.dialSelect.DeleteDialListener
import com.dradanor.orunningplus.function.dialSelect.DialCustomActivity
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity
import com.dradanor.orunningplus.function.googleFit.RevokePermissionsCoroutine
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.clockface.ClockFaceFragmentIC
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.TimerCallback
import com.dradanor.orunningplus.view.CommonDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.suke.widget.SwitchButton
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.launch
import sync.SyncHelper
import tasks.SuccessListener
import java.io.Serializable
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.save
import kotlin.jvm.internal.Ref
import com.dradanor.orunningplus.function.details.oslSleepDetails.day.SleepDetailDayFragment as OslSleepDetailDayFragment
import com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDetailDayFragment

/**
 * One listener for several screens, chosen by kind: 1 redeems the tapped reward when the child's
 * coins cover it and opens its exchange,
 * 2 closes the exchange screen when its timer ends, 3 and 4 hand the picked icon or name back to
 * the reward editor, 9 leaves the sync screen for the main screen when no sync event came in time,
 * 10 and 11 toggle a pre-sleep state on the sleep day pages and save the day's notes, 16 is the
 * custom dial list's child click, 22 keeps the Health Connect switch and asks for or revokes the permissions, 23 selects the tapped
 * problem, 24 reloads the dials on a pull, 26 filters the sport records by the picked sport, and
 * 27 to 29 hand the click or the location-settings result on to the sport screen's handler.
 */
class DispatchListener(val target: Any, val kind: Int) : OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, br.b, OnRefreshListener,
    Consumer<Any>, SuccessListener, TimerCallback {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            1 -> {
                // A reward is redeemed only with the coins for it; the coins spent are recorded.
                val activity = target as Activity
                val reward = adapter.getItem(position) as com.dradanor.orunningplus.bean.ChildRewardBean
                val child = SpUtils.get("child_id", 0).toLong()
                if (reward.coinAmount > com.dradanor.orunningplus.function.childAward.childCoins(child)) return
                val redeem = com.dradanor.orunningplus.bean.ChildRedeemHistory()
                redeem.id = (redeem.queryAll().maxOfOrNull { it.id } ?: 0L) + 1
                redeem.userId = child
                redeem.coinNum = reward.coinAmount
                redeem.save()
                activity.startActivity(Intent(activity, AwardExchangeActivity::class.java)
                    .putExtra("awardExchange", reward as Serializable))
            }
            3 -> pick(Intent().putExtra("iconResId", adapter.getItem(position) as Int))
            4 -> pick(Intent().putExtra("name", adapter.getItem(position) as String))
            10 -> {
                val fragment = target as OslSleepDetailDayFragment
                toggle(adapter as SleepDataDayAdapter, fragment.selectedStateList, position)
                fragment.saveSleepState()
            }
            11 -> {
                val fragment = target as SleepDetailDayFragment
                toggle(adapter as SleepDataDayAdapter, fragment.selectedStateList, position)
                fragment.saveSleepState()
            }
            23 -> {
                adapter.data.forEachIndexed { index, item -> (item as ReportProblemData).isSelect = index == position }
                adapter.notifyDataSetChanged()
            }
            26 -> {
                val fragment = target as SportFragment
                fragment.index = (adapter.getItem(position) as SportModelItem).modelType
                fragment.popupWindow.dismiss()
                fragment.mPresenter.getSportData(fragment.index, fragment.selectedDate)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 16: a face of the custom dial list: asks whether to remove it (DeleteDialListener).
        if (kind == 16) {
            val activity = target as DialCustomActivity
            val dialog = Ref.ObjectRef<CommonDialog>()
            dialog.element = activity.getDialog(activity.getString(R.string.reminder), activity.getString(R.string.watchface_remove_desc))
            dialog.element.setOnClickBottomListener(DeleteDialListener(dialog, activity, adapter.getItem(position) as ZdDialModel))
            dialog.element.show(activity.supportFragmentManager, "deleteDial")
        }
    }

    override fun e(view: SwitchButton, isChecked: Boolean) {
        SpUtils.putBoolean("is_open_health_connect", isChecked)
        // On: asks for the permissions when none is granted; off: revokes them.
        val activity = target as HealthConnectSettingActivity
        activity.launch { RevokePermissionsCoroutine(isChecked, activity).run(this) }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val fragment = target as ClockFaceFragmentIC
        fragment.lifecycleScope.launch { fragment.mPresenter.loadDials(this) }
        refreshLayout.finishRefresh(3000)
    }

    override fun accept(value: Any) {
        @Suppress("UNCHECKED_CAST")
        (target as Function1<Any?, Unit>).invoke(value)
    }

    override fun onSuccess(result: Any?) = (target as Function1<Any?, Unit>).invoke(result)

    override fun onFinish() {
        val activity = target as Activity
        activity.runOnUiThread {
            if (kind == 9) {
                SyncHelper.getInstance().onSyncFinished()
                (activity as SyncLoadingActivity).startToNewTask(MainActivity::class.java)
            } else {
                activity.finish()
            }
        }
    }

    private fun pick(result: Intent) {
        val activity = target as Activity
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }

    private fun toggle(adapter: SleepDataDayAdapter, states: MutableList<Int>, position: Int) {
        if (!adapter.selectedStates.remove(position)) adapter.selectedStates.add(position)
        if (!states.remove(position)) states.add(position)
        adapter.notifyItemChanged(position)
    }
}
