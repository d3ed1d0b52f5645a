/*
 * Renders one list row per child from a PatriarchBean: name, MAC label, background color, avatar,
 * Bluetooth state, today's step and sleep circles, today's task-coin progress and the coin
 * balance. Each bind runs several Realm lookups keyed by the child's id or MAC, and reads shared
 * preferences and the live device connection. Step, sleep and a connected icon appear only when
 * the stored MAC matches the connected device and the saved "child_id" equals this child. Task
 * coins earned today are summed against today's total. The balance is all ticked-task coins minus
 * redeemed coins, shown as "0" when not positive.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import android.graphics.BitmapFactory
import android.widget.ImageView

import androidx.core.content.ContextCompat

import appcontext.AppContextProvider

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.ChildRedeemHistory
import com.dradanor.orunningplus.bean.ChildTaskBean
import com.dradanor.orunningplus.bean.ChildTaskHistoryBean
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.progress.ProgressCircle
import com.vicpin.krealmextensions.a
import com.vicpin.krealmextensions.k
import com.vicpin.krealmextensions.l
import com.vicpin.krealmextensions.n
import com.vicpin.krealmextensions.p

import java.util.Calendar
import java.util.Date

class PatriarchAdapter(layoutResId: Int, data: ArrayList<PatriarchBean>) : BaseQuickAdapter<PatriarchBean, BaseViewHolder>(layoutResId, data) {
    /**
     * BaseQuickAdapter calls this for every row it binds, with a holder that may be recycled from
     * another child, so each view is set again on every pass.
     */
    override fun convert(holder: BaseViewHolder, item: PatriarchBean) {
        holder.setText(R.id.tv_name_child, item.name)
        holder.setText(R.id.tv_patriarch_ble, item.macAddress)

        // Indices 0 to 9 each pick a theme color; any other value, negative ones included, falls
        // back to blue, the same color as index 1.
        when (item.color) {
            0 -> holder.setBackgroundColor(R.id.rl_patriarch_bgk, getThemeColor(R.color.custom_theme_color_green))
            1 -> holder.setBackgroundColor(R.id.rl_patriarch_bgk, getThemeColor(R.color.custom_theme_color_blue))
            2 -> holder.setBackgroundColor(R.id.rl_patriarch_bgk, getThemeColor(R.color.custom_theme_color_pink))
            3 -> holder.setBackgroundColor(R.id.rl_patriarch_bgk, getThemeColor(R.color.custom_theme_color_red))
            4 -> holder.setBackgroundColor(R.id.rl_patriarch_bgk, getThemeColor(R.color.custom_theme_color_purple))
            5 -> holder.setBackgroundColor(R.id.rl_patriarch_bgk, getThemeColor(R.color.custom_theme_color_yellow))
            6 -> holder.setBackgroundColor(R.id.rl_patriarch_bgk, getThemeColor(R.color.custom_theme_color_brownness))
            7 -> holder.setBackgroundColor(R.id.rl_patriarch_bgk, getThemeColor(R.color.custom_theme_color_nattier_blue))
            8 -> holder.setBackgroundColor(R.id.rl_patriarch_bgk, getThemeColor(R.color.custom_theme_color_pale_blue))
            9 -> holder.setBackgroundColor(R.id.rl_patriarch_bgk, getThemeColor(R.color.custom_theme_color_pale_darkblue))
            else -> holder.setBackgroundColor(R.id.rl_patriarch_bgk, getThemeColor(R.color.custom_theme_color_blue))
        }

        // The preset keys are shifted by one against the drawable names: "0" shows preset01 and
        // "11" shows preset12; "4", for example, shows preset05.
        when (item.iconPath) {
            "0" -> {
                holder.setImageBitmap(R.id.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.getAppContext().resources, R.drawable.portrait_preset01))
            }
            "1" -> {
                holder.setImageBitmap(R.id.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.getAppContext().resources, R.drawable.portrait_preset02))
            }
            "2" -> {
                holder.setImageBitmap(R.id.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.getAppContext().resources, R.drawable.portrait_preset03))
            }
            "3" -> {
                holder.setImageBitmap(R.id.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.getAppContext().resources, R.drawable.portrait_preset04))
            }
            "4" -> {
                holder.setImageBitmap(R.id.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.getAppContext().resources, R.drawable.portrait_preset05))
            }
            "5" -> {
                holder.setImageBitmap(R.id.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.getAppContext().resources, R.drawable.portrait_preset06))
            }
            "6" -> {
                holder.setImageBitmap(R.id.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.getAppContext().resources, R.drawable.portrait_preset07))
            }
            "7" -> {
                holder.setImageBitmap(R.id.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.getAppContext().resources, R.drawable.portrait_preset08))
            }
            "8" -> {
                holder.setImageBitmap(R.id.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.getAppContext().resources, R.drawable.portrait_preset09))
            }
            "9" -> {
                holder.setImageBitmap(R.id.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.getAppContext().resources, R.drawable.portrait_preset10))
            }
            "10" -> {
                holder.setImageBitmap(R.id.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.getAppContext().resources, R.drawable.portrait_preset11))
            }
            "11" -> {
                holder.setImageBitmap(R.id.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.getAppContext().resources, R.drawable.portrait_preset12))
            }
            else -> {
                // For any other key the child is looked up again in storage by id. The stored
                // iconPath, not item.iconPath, goes to Glide, and only when the "name_path"
                // preference is true. Otherwise preset01 is shown.
                val patriarchBean: PatriarchBean? = PatriarchBean().n { equalTo("id", item.id) }
                val iconPath = patriarchBean?.iconPath
                val bool: Boolean = SpUtils.getBoolean("name_path", false)
                if (iconPath != null && bool) {
                    val iv = holder.getView<ImageView>(R.id.iv_user_profile_photo)
                    val context = OSportApplication.getAppContext()
                    Glide.with(context).load(iconPath).into(iv)
                } else {
                    holder.setImageBitmap(R.id.iv_user_profile_photo, BitmapFactory.decodeResource(OSportApplication.getAppContext().resources, R.drawable.portrait_preset01))
                }
            }
        }

        // macAddress only gates the block below through its null check. Matching and the step and
        // sleep filters use deviceMac from ConnHelper instead.
        val macAddress = DeviceManager.getDeviceHolder().getDevice().getMacAddress()
        val deviceMac = ConnHelper.getDeviceMac()
        LogUtils.log("输出macAddressmacAddress=" + macAddress + "++" + DeviceManager.getConnection().isConnected())
        // The BLE icon and the step and sleep circles start from the disconnected, empty state.
        // With no device MAC this block is skipped and they stay that way.
        holder.setImageResource(R.id.iv_patriarch_ble, R.drawable.bt_disconnect)
        // The reset matters because a recycled holder would otherwise keep the previous child's
        // step and sleep values when this child has no device data.
        val stepPbReset = holder.getView<ProgressCircle>(R.id.pc_step)
        stepPbReset.setPercent(0)
        stepPbReset.setCenterStr("0")
        // This default text has the same shape as the text built from real sleep minutes further
        // down, with zero hours and zero minutes.
        holder.getView<ProgressCircle>(R.id.pc_sleep).setCenterStr("00" + OSportApplication.getAppContext().getString(R.string.time_unit_h) + "00" + OSportApplication.getAppContext().getString(R.string.minuteshort))
        if (macAddress != null) {
            // If no stored child has this MAC, the label keeps the raw MAC and the icon stays
            // disconnected.
            val patriarchBean: PatriarchBean? = PatriarchBean().n { equalTo("macAddress", item.macAddress) }
            if (patriarchBean != null) {
                LogUtils.log("输出macAddressmacAddress==$patriarchBean")
                // Once a stored child with this MAC is found, the label shows the Bluetooth name,
                // whether or not the device is connected.
                holder.setText(R.id.tv_patriarch_ble, item.macBleName)
                // All three must hold: a live connection, a stored MAC equal to the connected
                // device's MAC, and the saved "child_id" preference equal to this child's id.
                if (DeviceManager.getConnection().isConnected() && patriarchBean.macAddress == deviceMac && SpUtils.getInt("child_id", 0) == patriarchBean.id) {
                    holder.setImageResource(R.id.iv_patriarch_ble, R.drawable.bt_connect)
                    // Only the first returned record is read. With no record for this MAC the step
                    // count stays 0.
                    val types = StepBean().p(2) { equalTo("mac", deviceMac) }
                    var dayStep = 0
                    if (!types.isEmpty()) {
                        dayStep = types[0].step
                        LogUtils.log("输出dayStep$dayStep ++${types[0]}")
                    }

                    val circlePb = holder.getView<ProgressCircle>(R.id.pc_step)
                    // The raw step count is passed here, whereas the task circle below gets a
                    // fraction between 0 and 1.
                    circlePb.setPercent(dayStep)
                    circlePb.setCenterStr(dayStep.toString())

                    // Sleep records are filtered on both the device MAC and today's date from
                    // DateUtils.getDayDate.
                    val day = DateUtils.getDayDate(Date())
                    //查询睡眠
                    val daySleep = SleepBean().p(1) {
                        equalTo("mac", deviceMac)
                        equalTo("date", day)
                    }
                    LogUtils.log("输出daydaySleep=$daySleep")
                    var sleepTime = 0
                    if (!daySleep.isEmpty()) {
                        // Light plus deep sleep is read as minutes by the format below. For
                        // example, 475 gives "07" hours and "55" minutes.
                        sleepTime = daySleep[0].light + daySleep[0].deep
                        LogUtils.log("输出daydaySleep$sleepTime ++${daySleep[0]}")
                    }
                    val sleepPb = holder.getView<ProgressCircle>(R.id.pc_sleep)
                    //转换成小时分钟
                    val hourS = OSportApplication.getAppContext().getString(R.string.time_unit_h)
                    val minuteS = OSportApplication.getAppContext().getString(R.string.minuteshort)
                    val sleepStr = String.format("%02d",sleepTime / 60) + hourS + String.format("%02d",sleepTime % 60) + minuteS
                    sleepPb.setCenterStr(sleepStr)
                } else {
                    holder.setImageResource(R.id.iv_patriarch_ble, R.drawable.bt_disconnect)
                }

            }
        }


        //任务进度
        val progressPb = holder.getView<ProgressCircle>(R.id.pc_task)
        // The two calendars mark today's 00:00 and 23:59, the window used to pick today's tasks.
        val currentTime = Calendar.getInstance()
        currentTime[Calendar.YEAR] = DateUtils.getYear(Date())
        currentTime[Calendar.MONTH] = DateUtils.getMonth(Date())
        currentTime[Calendar.DAY_OF_MONTH] = DateUtils.getDayOfMonth(Date())
        currentTime[Calendar.HOUR_OF_DAY] = 0
        currentTime[Calendar.MINUTE] = 0
        val endTime =Calendar.getInstance()
        endTime[Calendar.YEAR] = DateUtils.getYear(Date())
        endTime[Calendar.MONTH] = DateUtils.getMonth(Date())
        endTime[Calendar.DAY_OF_MONTH] = DateUtils.getDayOfMonth(Date())
        endTime[Calendar.HOUR_OF_DAY] = 23
        endTime[Calendar.MINUTE] = 59

        //查询任务记录
        val childTaskHistoryListA = ChildTaskHistoryBean().k { equalTo("userId", item.id) }

        //查询任务
        val id = item.id
        // Only tasks created inside today's window are included, so the circle reflects today
        // alone.
        val taskList = ChildTaskBean().k {
            equalTo("userId", id)
            between("createTime", currentTime.time, endTime.time)
        }
        LogUtils.log("查询任务==" + ChildTaskBean().l() + "++" + taskList)
        var taskCoin = 0
        var taskCoinSum = 0
        // A task adds its coins to taskCoin once per matching opened history entry. A task worth 5
        // with two opened entries adds 10 to taskCoin but only 5 to taskCoinSum.
        taskList.forEach {
            childTaskHistoryListA.forEach { it2 ->
                if (it2.isOpen && it2.taskId == it.id) {
                    taskCoin += it.coinNumber
                }
            }
            taskCoinSum += it.coinNumber
            LogUtils.log("已获得的金==$it")
        }


        LogUtils.log("查询任务=$taskCoin++")
        // The label reads earned over total, for example "5/20".
        progressPb.setCenterStr("$taskCoin/$taskCoinSum")
        if (taskCoin > 0) {
            // Here 5 of 20 gives 0.25. When taskCoin is 0 this call is skipped.
            progressPb.setPercent((taskCoin.toFloat() / taskCoinSum.toFloat()))
        }

        //任务兑换金币
        val historyBean = ChildTaskHistoryBean()
        // The realm handed to the lambda is closed by use when the block ends. copyFromRealm
        // detaches the results, so the list can still be read after the close.
        val childTaskHistoryList = historyBean.a().use { realm ->
            val query = realm.where(historyBean.javaClass)
            query.equalTo("userId", id)
            realm.copyFromRealm(query.findAll())
        }

        LogUtils.log("taskHistoryList -》 $childTaskHistoryList")
        var taskSumCoin = 0
        // Every ticked history entry for this child counts here, of any day. An entry whose task
        // no longer exists adds 0.
        for (it in childTaskHistoryList) {
            if (!it.isOpen) continue
            // Each opened entry looks up its task by both task id and child id, so a task
            // belonging to another child is not counted.
            val taskListNew = ChildTaskBean().n {
                equalTo("id", it.taskId)
                equalTo("userId", id)
            }
            taskSumCoin += taskListNew?.coinNumber ?: 0
        }

        //消费的
        val redeemBean = ChildRedeemHistory()
        // The redeemed-coin history is read the same way, detached from a realm that closes at the
        // end of the block.
        val childRedeemHistoryList = redeemBean.a().use { realm ->
            val query = realm.where(redeemBean.javaClass)
            query.equalTo("userId", id)
            realm.copyFromRealm(query.findAll())
        }
        var redeemCoinNumber = 0
        childRedeemHistoryList.forEach {
            redeemCoinNumber += it.coinNum
        }
        LogUtils.log("总金币：" + taskSumCoin + " 消费的金币：" + redeemCoinNumber)
        // Example: 30 earned and 45 redeemed gives -15, which is shown as "0". Only a positive sum
        // is shown as its own number.
        val sum = taskSumCoin - redeemCoinNumber
        if (sum > 0) {
            holder.setText(R.id.tv_child_gold, sum.toString())
        } else {
            holder.setText(R.id.tv_child_gold, "0")
        }
    }

    // Falls back to the application context when the primary context cannot resolve the color
    private fun getThemeColor(colorRes: Int): Int {
        return try {
            // Any exception while resolving through AppContextProvider leads to a second lookup
            // with the application context. An exception from that second lookup is not caught.
            ContextCompat.getColor(AppContextProvider.getInstance().getContext(), colorRes)
        } catch (e: Exception) {
            ContextCompat.getColor(OSportApplication.getAppContext(), colorRes)
        }
    }
}
