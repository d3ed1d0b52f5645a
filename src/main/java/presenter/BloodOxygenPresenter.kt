package presenter

import android.view.View
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.orunningplus.function.main.limitRemind.LimitRemindFragment
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment
import com.dradanor.orunningplus.manager.AppState
import data.RealmHolder

/**
 * The presenter that several pages share, each with its kind: 0 text reminders, 2 reminders,
 * 3 temperature details, 4 health tab, 5 limit reminders, 6 blood oxygen, 7 settings. view is the
 * page (mView is the same under the name some pages use); arg and callback are what a page hands
 * it for later.
 */
class BloodOxygenPresenter(val kind: Int) {
    var view: Any? = null

    var mView: Any?
        get() = view
        set(value) {
            view = value
        }

    var arg: Any? = null
    var callback: Any? = null

    /**
     * Reloads the reminders of the current watch into the page: alarm reminders (kinds 1 to 6)
     * for the reminders page, text reminders for the text reminders page. The empty-list text
     * shows when there are none.
     */
    fun loadRemindList() {
        val bleMac = AppState.macAddress
        when (val page = view) {
            is RemindFragment -> {
                val reminds = RealmHolder.db.query(RemindModel::class, "bleMac == \$0", bleMac).find()
                page.remindList.clear()
                page.remindList.addAll(RealmHolder.db.copyFromRealm(reminds).filter { it.type in 1..6 })
                page.hasLoadedData = true
                page.remindAdapter.notifyDataSetChanged()
                page.mBind.tvNoData.visibility = if (page.remindList.isEmpty()) View.VISIBLE else View.GONE
            }
            is TextRemindFragment -> {
                val reminds = RealmHolder.db.query(RemindTextModel::class, "bleMac == \$0", bleMac).find()
                page.remindList.clear()
                page.remindList.addAll(RealmHolder.db.copyFromRealm(reminds))
                page.remindAdapter.notifyDataSetChanged()
                page.mBind.tvNoData.visibility = if (page.remindList.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    /** Reloads the limit page's reminders of the current watch (kinds 1 to 6), as loadRemindList does. */
    fun refresh() {
        val page = view as? LimitRemindFragment ?: return
        val reminds = RealmHolder.db.query(RemindModel::class, "bleMac == \$0", AppState.macAddress).find()
        page.remindList.clear()
        page.remindList.addAll(RealmHolder.db.copyFromRealm(reminds).filter { it.type in 1..6 })
        page.mBind.rvList.adapter?.notifyDataSetChanged()
    }

    /**
     * Blood oxygen (kind 6): the page gets the day's highest and lowest SpO2. Temperature details
     * (kind 3): the page gets the day's readings, its highest and lowest with
     * their times and the mean, "--" on a day without readings.
     */
    fun loadData(date: java.util.Date) {
        (view as? contract.BloodOxygenView)?.let { oxygen ->
            // Blood oxygen (kind 6): the day's highest and lowest positive readings of the watch.
            val values = com.dradanor.orunningplus.manager.HealthDataStore.queryBoByMacAndDate(
                com.dradanor.orunningplus.manager.ServiceLocator.getInstance().getSyncManager().getTargetMac(), date, true
            ).map { it.bloodOxygen }.filter { it > 0 }
            oxygen.showOxygen(values.maxOrNull() ?: 0, values.minOrNull() ?: 0)
            return
        }
        val page = view as? tempdetails.DateSwitchCallback ?: return
        val temps = com.dradanor.orunningplus.manager.HealthDataStore.queryTempByDate(date).filter { it.tempValue > 0 }
        page.showTemps(temps.sortedBy { it.time })
        if (temps.isEmpty()) {
            page.showTempStats("--", null, "--", null, "--")
            return
        }
        val max = temps.maxBy { it.tempValue }
        val min = temps.minBy { it.tempValue }
        val time = java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault())
        page.showTempStats(
            String.format(java.util.Locale.US, "%.1f", max.tempValue), time.format(java.util.Date(max.time * 1000)),
            String.format(java.util.Locale.US, "%.1f", min.tempValue), time.format(java.util.Date(min.time * 1000)),
            String.format(java.util.Locale.US, "%.1f", temps.map { it.tempValue }.average())
        )
    }
}
