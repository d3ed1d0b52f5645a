/*
 * Drives a live ECG measurement screen. measureSwitch turns the device's ECG measuring on or off
 * according to isMeasuring, and it also flips whether tempRunnable is posted on the main handler.
 * onGetEvent receives samples, heart rate, QT, HRV, progress and device errors from EventBus on
 * the main thread. Accepted samples are drawn on the chart and appended to strData as "value|"
 * text. When progress reaches 100 the measurement ends, the record is passed to EcgRecordWriter,
 * and the stored model is sent on toward EcgDetailsActivity. onStop interrupts a running
 * measurement and onStart restarts it.
 */
package com.dradanor.orunningplus.function.ecg

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.dradanor.orunningplus.manager.AppState
import com.just.agentweb.R
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityEcgMeasurBinding
import com.dradanor.orunningplus.manager.DeviceManager2
import com.dradanor.orunningplus.manager.EcgRecordWriter
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils

import res.StringRes

import event.EventMessage

import app.manual.listener.DismissClickListener
import listeners.EcgClickListener

import app.tasks.BleTaskRunnable

import device.DeviceTypeUtils

import kotlin.jvm.internal.Ref

import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import debug.DebugLog

import data.RealmHolder

import wm.ContextSingleton

class EcgMeasurActivity : BaseActivity<ActivityEcgMeasurBinding>() {
    /**
     * True while a measurement runs. measureSwitch reads it to choose between starting and
     * stopping the device, so it must be set before that call.
     */
    var isMeasuring: Boolean = false
    /**
     * Last sample array received that had at least one element. It stays null until one arrives,
     * and a null at progress 100 means nothing is saved.
     */
    var dataList: IntArray? = null
    /**
     * Together with tempQt and tempHRV below, holds the latest value from its event until
     * saveEcgData receives all three at progress 100.
     */
    var tempHr: Int = 0
    var tempHRV: Int = 0
    var tempQt: Int = 0
    /**
     * Every measureSwitch call flips this flag, so one call posts tempRunnable and the next
     * removes it. An even number of calls leaves the posting as it was.
     */
    var isScheduleRefresh = false//是否开始周期性刷新进度
    var queryProgress = 0//查询进度
    /**
     * Set by a device error and cleared by the next sample batch, which also posts tempRunnable
     * again.
     */
    var isPause = false
    var strName: StringBuilder = StringBuilder()
    /**
     * Holds the accepted samples as "v1|v2|...|", the text handed to EcgRecordWriter as the
     * record's data.
     */
    var strData: StringBuilder = StringBuilder()


    /**
     * Bound to the main looper, so tempRunnable runs on the UI thread.
     */
    var handler: Handler = Handler(Looper.getMainLooper())
    var maxProgress = 100//最大进度，对应UI上进度条的最大进度
    /**
     * One instance is posted and removed everywhere, so removeCallbacks can match what post
     * queued.
     */
    val tempRunnable = BleTaskRunnable(this, 21)

    override fun getLayoutId(): Int {
        return LayoutIds.activity_ecg_measur
    }

    override fun initView() {
        registerEventBus(this)
        // 按主题颜色设置视图
        if (getThemeColor()?.getIconColor() != "") {
            if (getThemeColor()?.getThemeName() != "white") {
                val iconColor = getThemeColor()?.getIconColor()
                mBind.ivIcon.setColorFilter(
                    if (iconColor != "" && !TextUtils.isEmpty(iconColor)) Color.parseColor(iconColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
        }

        if (getThemeColor()?.getTextColor() != null) {
            val isEnabled = DateUtils.getInstance().isEnabled()
            // Header and title colors are skipped only for the "white" theme while DateUtils
            // reports enabled.
            if (getThemeColor()?.getThemeName() != "white" || !isEnabled) {
                val backgroundColor = getThemeColor()?.getBackgroundColor()
                mBind.viewHeader.setBackgroundColor(
                    if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
                val titleTextColor = getThemeColor()?.getTitleTextColor()
                mBind.tvTitle.setTextColor(
                    if (titleTextColor != "" && !TextUtils.isEmpty(titleTextColor)) Color.parseColor(titleTextColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
            mBind.tvHrNum.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.getTextColor()))
            mBind.tvQT.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.getTextColor()))
            mBind.tvHRV.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.getTextColor()))
            mBind.tvHRV.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.getTextColor()))
            mBind.tvTips1.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.getSecondaryTextColor()))
            mBind.tvTips2.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.getSecondaryTextColor()))
            mBind.tvTips3.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.getSecondaryTextColor()))
            mBind.tvTips4.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.getSecondaryTextColor()))
            mBind.tvSHRV.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.getSecondaryTextColor()))
            mBind.tvProgress.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.getSecondaryTextColor()))
            mBind.tvSQT.setTextColor(AppUtils2.parseColorOrWhite(getThemeColor()?.getSecondaryTextColor()))
            setBackgroundColorAndLogo(
                mBind.layoutRoot,
                DrawableRes.bg_color_logo_2
            )
        }


        // The tutorial appears once: the flag is stored right after show, so later visits skip it
        // however the dialog was closed.
        if (!SpUtils.getBoolean("is_ecg_teaching_evmero", false)) {
            // 首次进入时显示心电教程弹窗
            val dialog =
                AlertDialog.Builder(this).create()
            val dialogView =
                LayoutInflater.from(this).inflate(LayoutIds.dialog_ecg, null)
            dialogView.findViewById<View>(ViewIds.btn_dialog_cancel).setOnClickListener(DismissClickListener(dialog, 4))
            dialogView.findViewById<View>(ViewIds.btn_dialog_ok).setOnClickListener(
                DismissClickListener(dialog, 5)
            )
            dialog.show()
            // Clearing these two flags lets views inside the dialog take focus and keyboard input.
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            // The custom view is set after show() because AlertDialog installs its own content
            // when first shown, which would replace a view set earlier.
            dialog.window?.setContentView(dialogView)
            dialog.window?.setGravity(Gravity.CENTER)
            SpUtils.put(true, "is_ecg_teaching_evmero")
        }

        // 设置点击监听器
        mBind.ivIcon.setOnClickListener(EcgClickListener(this, 0))
        mBind.tvMeasure.setOnClickListener(EcgClickListener(this, 1))
        mBind.tvProgress.setText(OSportApplication.getContext().getString(StringRes.measure_start))

        // Devices of type DEVICE_YC get no layoutOptional section.
        if (DeviceTypeUtils.isDeviceType("DEVICE_YC")) {
            mBind.layoutOptional.visibility = View.GONE
        }
    }

    override fun initData() {

    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()// 调用父类的onDestroy方法
        // The ContextSingleton instance is created under a lock with a second null check, so only one
        // instance is ever made.
        if (ContextSingleton.instance == null) {// 如果LogUtils的实例为空
            synchronized(ContextSingleton::class.java) {// 同步块，防止多线程环境下创建多个实例
                if (ContextSingleton.instance == null) {// 如果LogUtils的实例为空
                    ContextSingleton.instance = ContextSingleton(this@EcgMeasurActivity)// 创建新的LogUtils实例
                }
            }
        }

        // Unregistering here stops further events from reaching this screen's views after it is
        // destroyed.
        unregisterEventBus(this)
    }

    /**
     * 接收EventMessage事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(message: EventMessage) {
        // Each branch casts value to the type its key carries; a mismatched value throws
        // ClassCastException.
        val key = message.key
        val tempHandler = handler
        val value = message.value
        val tempStringBuilder = strData
        val end = tempRunnable
        if (key == "ECG_INFO_DATA") {
            var data= message.value as IntArray
            DebugLog.logFlag("ECG_INFO_DEVICE_ERROR继续进度",isPause)
            // The first batch after a device error posts tempRunnable again, since the error
            // removed it.
            if (isPause) {
                handler.post(end)
            }
            isPause = false
            for (originValue in data) {
                // The assignment sits inside the loop, so an empty array leaves dataList as it
                // was.
                dataList=data
                // A zero switches to the no-data layout and is neither stored nor drawn; for [0,
                // 1500] the no-data layout shows, then the data layout returns for 1500.
                if (originValue == 0) {
                    mBind.layoutNoData.visibility = View.VISIBLE
                    mBind.layoutEcgData.visibility = View.GONE
                    continue
                }
                // 保存-2000到2000之间的数据并绘制到心电图上
                if (originValue in -2000..<2001) {
                    mBind.layoutNoData.visibility = View.GONE
                    mBind.layoutEcgData.visibility = View.VISIBLE
                    tempStringBuilder.append(originValue).append("|")
                    mBind.ecgView.showLine(originValue)
                }
            }
        } else if (key == "ECG_INFO_HR_DATA") {
            tempHr = value as Int

            mBind.tvHrNum.text = "" + tempHr
            DebugLog.logValue(tempHr, "接收到ECG消息hr=")
        } else if (key == "ECG_INFO_QT_DATA") {
            tempQt = value as Int

            mBind.tvQT.text = "" + tempQt
            DebugLog.logValue(tempQt, "接收到ECG消息qt=")
        } else if (key == "ECG_INFO_HRV_DATA") {
            tempHRV = value as Int

            mBind.tvHRV.text = "" + tempHRV
            DebugLog.logValue(tempHRV, "接收到ECG消息hrv=")
        } else if (key == "ECG_INFO_PROGRESS") {
            val progress: Int = value as Int

            DebugLog.logValue(progress, "接收到ECG消息progress=")
            // Only exactly 100 ends the run. isMeasuring is cleared first so measureSwitch below
            // sends the stop command.
            if (progress == 100) {
                isMeasuring = false
                LogUtils.logMessage("心电测量无效 " + tempStringBuilder + " ")
                if (dataList == null) {
                    LogUtils.logMessage("心电测量无效  ")
                } else {
                    saveEcgData(tempHr, tempQt, tempHRV, strData, strName)
                }
                measureSwitch()
            }
            val temp: Int = value
            // Runs for every progress value, including 100, so it replaces the progress text
            // measureSwitch just wrote.
            mBind.tvProgress.text = OSportApplication.getContext().getString(StringRes.test_progress) + temp + "%"
        } else if (key == "ECG_INFO_DEVICE_ERROR") {
            DebugLog.logFlag("ECG_INFO_DEVICE_ERROR暂停进度",isPause)
            // Only the first error of a pause changes the text and removes tempRunnable; repeated
            // errors just keep isPause true.
            if (!isPause) {
                mBind.tvProgress.text =
                    OSportApplication.getContext().getString(StringRes.dialog_measure_tip1)
                tempHandler.removeCallbacks(end)
            }
            isPause = true
        }
    }

    private fun saveEcgData(tempHr: Int, tempQt: Int, tempHRV: Int, strData: StringBuilder, strName: StringBuilder) {
        // The current time is formatted to whole seconds and parsed back, so date carries no
        // milliseconds, and day is its yyyy-MM-dd part. The !! throws if parsing gives null.
        val time = Calendar.getInstance()?.let { DateUtils.format("yyyy-MM-dd HH:mm:ss", it.time) }
        val address = AppState.macAddress
        val date = DateUtils.parse(time, "yyyy-MM-dd HH:mm:ss")!!
        val day = DateUtils.format("yyyy-MM-dd", date)
        // 写入数据库后由item带回保存的记录
        val item = Ref.ObjectRef<ECGModel>()
        RealmHolder.db.K(
            EcgRecordWriter(address, date, item, day, strData.toString(), strName.toString(), tempHr, tempQt, tempHRV)
        )
        // When the writer leaves item empty, the screen stays put and no event is posted.
        val entity = item.element
        if (entity != null) {
            startTo(EcgDetailsActivity::class.java)
            // The saved model goes out under key ECG_DETAIL_DATA right after the details screen is
            // requested.
            EventBus.getDefault().post(EventMessage("ECG_DETAIL_DATA", entity))
        }
    }


    /**
     * Remembers that onStop interrupted a running measurement, so onStart knows to restart it.
     */
    private var resumeMeasuring = false

    /**
     * Leaving the screen sends the stop command, and toggles the refresh runnable. A running
     * measurement is started again when the screen returns.
     */
    override fun onStop() {
        super.onStop()
        if (isMeasuring) {
            isMeasuring = false
            resumeMeasuring = true
        }
        measureSwitch()
    }

    override fun onStart() {
        super.onStart()
        // A restart happens only after an interrupted run. For example, while measuring, onStop
        // removes tempRunnable, and the measureSwitch here posts it again.
        if (resumeMeasuring) {
            resumeMeasuring = false
            isMeasuring = true
            measureSwitch()
        }
    }

    fun measureSwitch() {
        // The stop branch also sets the progress text to 100%.
        if (isMeasuring) {
            mBind.tvMeasure.text = getResources().getText(StringRes.measure_stop)
            DeviceManager2.getInstance().setEcgMeasure(true)
        } else {
            DeviceManager2.getInstance().setEcgMeasure(false)
            mBind.tvProgress.text =
                OSportApplication.getContext().resources.getString(StringRes.test_progress) + "100%"
            mBind.tvMeasure.text = getResources().getText(StringRes.measure_start)
        }
        // The flag is read before it is flipped, so the branch acts on the old state.
        val isScheduleRefresh = isScheduleRefresh
        if (!isScheduleRefresh) {
            this.isScheduleRefresh = true
            handler.post(tempRunnable)
        } else {
            this.isScheduleRefresh = false
            handler.removeCallbacks(tempRunnable)
        }

    }

}
