/*
 * Replays a stored ECG record. A sticky ECG_DETAIL_DATA event supplies the ECGModel, whose info
 * text is drawn whole on ecgShowView and split on "|" into ecgList. updatePlayback either starts
 * an RxJava interval from index to the end of the list, one tick every 8 ms, computed off the main
 * thread and handled on it, or it disposes the interval that is running. The tick, error and
 * completion handlers are separate objects built with this activity; the aliases at the end expose
 * index and isStartPlay to them.
 */
package com.dradanor.orunningplus.function.ecg

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import app.callback.Dispatcher
import app.click.ClickHandler
import listeners.EcgRecordClickListener
import app.shim.ActionHandler

import com.just.agentweb.R
import com.dradanor.db.model.ECGModel
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityEcgReplayBinding
import com.dradanor.orunningplus.function.main.startSport.SportTaskRunnable
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils

import res.StringRes

import event.EventMessage

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import schedulers.SchedulerHolder

import java.util.concurrent.TimeUnit

class EcgReplayActivity : BaseActivity<ActivityEcgReplayBinding>() {

    /**
     * Only onGetEvent sets this. initView binds the detail and measure buttons only if it is
     * already set by then.
     */
    var ecgModel: ECGModel? = null
    /**
     * Each start begins its interval at the current value here.
     */
    var index: Int = DEFAULT_POSITION
    var disposable2: Disposable? = null
    /**
     * split keeps empty parts, so info ending in "|" yields a final empty entry that counts toward
     * size.
     */
    var ecgList: MutableList<String>? = null
    /**
     * True means the next action is a start. updatePlayButton stores the opposite of its argument
     * here.
     */
    var isStartPlay = true
    /**
     * Both labels are read once from the application context when the activity is constructed.
     */
    val mStringStart = OSportApplication.getContext().getString(StringRes.play)
    val mStringEnd = OSportApplication.getContext().getString(StringRes.pause)

    override fun getLayoutId(): Int {
        return LayoutIds.activity_ecg_replay
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun initView() {
        registerEventBus(this)
        this.initToolbar(mBind.includeToolbar,
            getString(StringRes.ecg),true)
        // 按主题颜色设置视图
        if (getThemeColor()?.getTextColor() != null) {
            val isEnabled = DateUtils.getInstance().isEnabled()
            if (getThemeColor()?.getThemeName() != "white" || !isEnabled) {
                val backgroundColor = getThemeColor()?.getBackgroundColor()
                mBind.includeToolbar.toolbarLayout.setBackgroundColor(
                    if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }

            val titleColor = getThemeColor()?.getTextColor()
            mBind.tvEcgTitle.setTextColor(
                if (titleColor != "" && !TextUtils.isEmpty(titleColor)) Color.parseColor(titleColor)
                else ContextCompat.getColor(this, R.color.white)
            )
            val infoColor = getThemeColor()?.getTextColor()
            mBind.tvEcgInfo.setTextColor(
                if (infoColor != "" && !TextUtils.isEmpty(infoColor)) Color.parseColor(infoColor)
                else ContextCompat.getColor(this, R.color.white)
            )
            setBackgroundColorAndLogo(
                mBind.layoutRoot,
                DrawableRes.bg_color_logo_2
            )
        }
        val model = ecgModel
        if (model != null) {
            mBind.btnDetail.setOnClickListener(EcgRecordClickListener(this, model, 0))
            mBind.btnMeasure.setOnClickListener(EcgRecordClickListener(this, model, 1))
        }
        // With no data yet, ecgList is null and size is 0, so this takes the stop branch and only
        // logs.
        updatePlayback(isStartPlay)
        mBind.tvPlay.setOnClickListener(ClickHandler(this, 18))
    }

    /**
     * 开始或停止播放
     */
    fun updatePlayback(isStart: Boolean) {
        val size = (ecgList?.size?:0 ).toLong()
        if (isStart && size > 0) {
            //开始播放
            disposable2 =
                Flowable.intervalRange(index.toLong(), size - index.toLong(), 0, 8, TimeUnit.MILLISECONDS)
                    .subscribeOn(SchedulerHolder.backgroundScheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Dispatcher(this as Any, 8), ActionHandler(this, 13), SportTaskRunnable(this, 7))

        } else {
            //停止播放
            if (disposable2 != null) disposable2?.dispose()
            LogUtils.logMessage("停止播放")
        }
    }



    /**
     * 更新按钮状态
     * @param isStart true 显示暂停   false显示播放
     */
    fun updatePlayButton(isStart: Boolean) {
        // Showing the pause label sets isStartPlay to false, so the next tap stops playback.
        isStartPlay = !isStart
        if (isStart) {
            mBind.tvPlay.text = mStringEnd
        } else {
            mBind.tvPlay.text = mStringStart
        }
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // 接触绑定
        unregisterEventBus(this)

        // Disposing here keeps ticks from reaching views after destroy.
        if (disposable2 != null && disposable2 != null) disposable2?.dispose()
    }

    /**
     * With sticky = true, EventBus hands the latest stored event of this type to the method at
     * registration. POSTING runs it on the thread that posts or registers.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(message: EventMessage) {
        if (message.key == "ECG_DETAIL_DATA") {
            ecgModel = message.value as ECGModel
            // ecgList and the chart both come from getInfo(): the chart gets the whole text with
            // 2, and the list gets the split values.
            ecgList = ecgModel?.getInfo()?.split("|")?.toMutableList()
            mBind.ecgShowView.setData(ecgModel?.getInfo(), 2)

        }

    }

    /** The replay position under the names the dispatchers give it (index). */
    var playPosition: Int
        get() = index
        set(value) {
            index = value
        }

    /**
     * A second alias for index; writes through either alias reach the same field.
     */
    var playIndex: Int
        get() = index
        set(value) {
            index = value
        }

    /** Whether the next tap starts playing (isStartPlay). */
    val playEnabled: Boolean
        get() = isStartPlay

    companion object {
        /**
         * Playback begins at the first sample.
         */
        private const val DEFAULT_POSITION: Int = 0

    }

}
