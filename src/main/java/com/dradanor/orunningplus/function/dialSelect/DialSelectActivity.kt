/*
 * Shows the watch faces in a three-column grid and fills their previews from several sources.
 * Preset previews come from the presenter's getDialPreviewInfo, saved custom dial paths come from
 * Realm on each resume, and an edited dial's preview arrives through a sticky EventBus message.
 * dialList is created once and shared by the adapter and the click listener, so items are changed
 * in place and then redrawn with setNewData or notifyItemChanged. Pull-to-refresh asks the
 * presenter for the massive list, which is kept for matching edited dials.
 */
package com.dradanor.orunningplus.function.dialSelect

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.LocalDialModel
import com.dradanor.db.model.PrefabDialModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDialSelectBinding
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import com.dradanor.orunningplus.function.main.clockface.ClockFaceActivity
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SettingsStore
import data.RealmHolder
import event.EventMessage
import io.realm.kotlin.ext.query
import kotlinx.coroutines.launch
import me.DeviceConfig
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.multi.MultiTaskHolder as PollTimer
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class DialSelectActivity : BaseActivity<ActivityDialSelectBinding>(),
    ClickListener {
    /**
     * Set in initView and read through getPresenter; reading it before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: DialPresenter
    var adapter: DialSelectAdapter? = null
    /**
     * Last list given to showMassiveDialData. Its items are cast to LocalDialModel in onGetEvent,
     * and it stays null until that first delivery.
     */
    var massiveDialList: ArrayList<*>? = null
    val deviceInfo: DeviceInfoModel = ServiceLocator.instance.deviceManager.deviceInfo
    /**
     * The same instance goes to the adapter and to DialItemClickListener, so it must be changed in
     * place and never reassigned.
     */
    var dialList = ArrayList<DialItem>()
    val pollTimer = PollTimer(7)

    override fun getLayoutId(): Int {
        return R.layout.activity_dial_select
    }

    override fun initView() {
        mPresenter = DialPresenter(this)
        dialList.addAll(mPresenter.watchDials())
        initToolbar(
            mBind.includeToolbar,
            OSportApplication.getContext().resources.getString(R.string.main_clock_face),
            true
        )
        deviceInfo.deviceType == "DEVICE_OPLAYER"
        // The preview request runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            getPresenter().getDialPreviewInfo()
        }
        mBind.refreshLayout.autoRefresh()
        mBind.refreshLayout.setOnRefreshListener {
            getPresenter().getMassiveDialInfo()
        }
        // Schedules the refresh header to close after 5000 ms even if no data has arrived.
        mBind.refreshLayout.finishRefresh(5000)
        val refresh_last_update =
            OSportApplication.getContext().resources.getString(R.string.refresh_last_update)
        mBind.classicsHeader.setTimeFormat(
            SimpleDateFormat(
                "'$refresh_last_update' dd-MM HH:mm",
                Locale.getDefault()
            )
        )
        // Toolbar and title colours change unless the theme is "white" with custom colours on. An
        // empty colour string falls back to white, and Color.parseColor throws on text it cannot
        // parse.
        if (getThemeColor()?.fontColor != null) {
            val isCustomThemeColor = SettingsStore.instance.isCustomThemeColor()
            if (getThemeColor()?.themeName != "white" || !isCustomThemeColor) {
                val bgColor = getThemeColor()?.bgColor
                mBind.includeToolbar.toolbar.setBackgroundColor(if (bgColor == "" || TextUtils.isEmpty(bgColor)) ContextCompat.getColor(this, com.just.agentweb.R.color.white) else Color.parseColor(bgColor))
                val fontColor = getThemeColor()?.fontColor
                mBind.tvTitle.setTextColor(if (fontColor == "" || TextUtils.isEmpty(fontColor)) ContextCompat.getColor(this, com.just.agentweb.R.color.white) else Color.parseColor(fontColor))
            }
            setBackgroundColorAndLogo(mBind.clRoot, R.drawable.bg_color_logo_2)
        }
    }

    override fun initData() {
        // The slots in a grid: a tap makes a face current, a custom slot's label opens it.
        adapter = DialSelectAdapter(R.layout.item_dial_select, dialList)
        val listener = DialItemClickListener(dialList, this)
        adapter?.setOnItemClickListener(listener)
        adapter?.setOnItemChildClickListener(listener)
        mBind.rvDialSelect.layoutManager = androidx.recyclerview.widget.GridLayoutManager(this, 3)
        mBind.rvDialSelect.adapter = adapter
    }

    override fun initInfo() {
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun showDialData(infoBeans: ArrayList<*>?) {
        LogUtils.d("showDialData: $infoBeans")
        if (infoBeans != null) {
            for (item in dialList) {
                val size = infoBeans.size
                for (i in 0 until size) {
                    // Ids are matched as strings: a numeric id 12 matches a model dialId of "12".
                    // Items with id -1 never match, and each item is checked against every model.
                    if (item.dialId != -1L && item.dialId.toString() == (infoBeans[i] as PrefabDialModel).dialId) {
                        item.previewPath = (infoBeans[i] as PrefabDialModel).previewPath
                    }
                }
            }
            adapter?.setNewData(dialList)
        }
    }

    override fun showMassiveDialData(infoBeans: ArrayList<*>?) {
        LogUtils.d("showMassiveDialData: $infoBeans")
        this.massiveDialList = infoBeans
        // The redraw is posted to the main looper after 1000 ms, so this callback may arrive on
        // any thread.
        Handler(Looper.getMainLooper()).postDelayed({
            adapter?.setNewData(dialList)
            mBind.refreshLayout.finishRefresh()
        }, 1000L)
    }

    override fun setPresenter(presenter: Any?) {
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the poll timer and unregisters the EventBus subscription made in onStart.
        pollTimer.cancel()
        unregisterEventBus(this)
    }

    fun getPresenter(): DialSelectPresenter {
        return mPresenter
    }

    @Subscribe(
        threadMode = ThreadMode.POSTING,
        sticky = true
    )
    /**
     * Being sticky, a message posted before onStart registered this subscriber is still delivered.
     * POSTING runs the handler on the thread that posted it. Only the refresh message is handled.
     */
    fun onGetEvent(msgEvent: EventMessage) {
        if (msgEvent.msg == "dial_main_fragment_refresh") {
            LogUtils.d("用户自定义表盘后成功刷新界面！！！")
            if(dialList.size > 0){
                val dialItem = (getPresenter() as DialPresenter).findEditedDial(dialList)
                if (dialItem != null) {
                    // The !! throws if findEditedDial returns an item whose previewPath is null.
                    val previewPath = dialItem.previewPath!!
                    val position = dialItem.position
                    if(previewPath.length > 0){
                        LogUtils.d("dialPreviewPath.isNotEmpty()")
                        dialList[position] = dialItem
                        adapter?.notifyItemChanged(position)
                    }else {
                        LogUtils.d("dialPreviewPath.isEmpty()")
                        val massiveList = massiveDialList
                        if (massiveList != null) {
                            // Sets bit 31 of the id: dialId 5 becomes 0x80000005 = 2147483653. A
                            // massive-list entry matches on either form of the id, and a matched
                            // item keeps the flagged id afterwards.
                            val watchfaceID = dialItem.dialId or 0x80000000L
                            for (item in massiveList) {
                                val model = item as LocalDialModel
                                if (model.dialId == watchfaceID.toString() || model.dialId == dialItem.dialId.toString()) {
                                    dialItem.previewPath = model.previewPath
                                    dialItem.dialId = watchfaceID
                                    dialList[position] = dialItem
                                    adapter?.notifyItemChanged(position)
                                }
                            }
                        }
                    }
                }
                LogUtils.d("更新列表数据：$dialList")
            }
        }
    }


    override fun onResume() {
        super.onResume()
        LogUtils.d("ClockFaceFragment -> onResume")
        val mac: String = com.dradanor.orunningplus.manager.AppState.macAddress
        // Only dials saved for the current MAC address are read, then copied into an ArrayList.
        val realmResult = RealmHolder.db.query<ZdDialModel>("mac == $0", mac).find()
        val zdInfoBeans =
            ArrayList(realmResult.subList(0, realmResult.size))

        // Each item whose dialId equals a saved record takes that record's dialPath as its
        // preview. With duplicate records the last match wins, and each match redraws the cell.
        dialList.forEachIndexed { index, item ->
            zdInfoBeans.forEach { drop ->
                if (drop.dialId == item.dialId) {
                    val dialPath: String = drop.dialPath
                    item.previewPath = dialPath
                    LogUtils.d("更新自定义表盘路径：$dialPath")
                    adapter?.notifyItemChanged(index)
                }
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Reads custom_watchface_status from ConnHelper, by one of two calls chosen by DeviceConfig.
     * Only the value "1" opens an editor, passing dial_id and dial_position extras; the package
     * name picks CustomDialActivity or DialCustomActivity. Any other value opens
     * ClockFaceActivity.
     */
    fun openDial(index: Int, id: Long) {
        val deviceConfigValue: String
        if (DeviceConfig.get().isEnabled) {
            deviceConfigValue = com.valbelia.bluetooth.conn.ConnHelper.getSettingAsString("custom_watchface_status", "getValueAsString(...)")
        }else{
            deviceConfigValue = com.valbelia.bluetooth.conn.ConnHelper.getDeviceConfigValue("custom_watchface_status")
        }
        LogUtils.d("getCustomWatchfaceStatus: = " + deviceConfigValue)
        if (deviceConfigValue == "1"){
            if (packageName == "com.example.brandapp"){
                val intent = Intent(OSportApplication.getContext(), CustomDialActivity::class.java)
                intent.putExtra("dial_id", id)
                intent.putExtra("dial_position", index)
                startActivity(intent)
            }else{
                val intent = Intent(OSportApplication.getContext(), DialCustomActivity::class.java)
                intent.putExtra("dial_id", id)
                intent.putExtra("dial_position", index)
                startActivity(intent)
            }
        }else{
            startActivity(Intent(OSportApplication.getContext(), ClockFaceActivity::class.java))
        }

    }

}
