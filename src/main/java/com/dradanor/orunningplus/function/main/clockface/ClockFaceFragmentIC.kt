/*
 * Shows the watch's dial slots in a three-column grid and fills in each slot's preview image from
 * several sources. These are the presenter's local dials (showDials), prefab dials
 * (showCustomDials), a sticky refresh event after a custom dial is saved, and the ZdDialModel
 * records read on every resume. Each path writes previewPath into the shared dialList and then
 * refreshes the adapter, so the last writer wins for a slot. openDial picks which editor activity
 * to launch from the custom watch-face status, the package name and a stored pairing flag.
 * EventBus registration happens in onStart and removal in onDetach.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import appconfig.AppConfigHolder
import appcontext.AppContextProvider
import com.dradanor.orunningplus.manager.AppState
import com.just.agentweb.R
import com.valbelia.bluetooth.conn.ConnHelper
import com.valbelia.bluetooth.conn.g
import com.dradanor.db.model.LocalDialModel
import com.dradanor.db.model.PrefabDialModel
import com.dradanor.db.model.ZdDialModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.ActivityDialSelectBinding
import com.dradanor.orunningplus.function.breast.DispatchListener
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import app.base.BasePresenter
import com.dradanor.orunningplus.function.dialSelect.DialCustomActivity
import com.dradanor.orunningplus.function.dialSelect.DialItem
import com.dradanor.orunningplus.function.dialSelect.DialListView
import com.dradanor.orunningplus.function.dialSelect.DialPresenter
import com.dradanor.orunningplus.function.dialSelect.DialSelectAdapter
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import me.DeviceConfig
import data.RealmHolder
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import res.StringRes
import app.multi.MultiTaskHolder
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch

class ClockFaceFragmentIC : BaseFragment<ActivityDialSelectBinding>(), DialListView {
    /**
     * Created in initView; anything that reads it must run after that.
     */
    lateinit var mPresenter: DialPresenter
    /**
     * The one list backing the grid; every update path edits these items in place and then
     * notifies the adapter.
     */
    private var dialList: ArrayList<DialItem> = ArrayList()
    /**
     * Kept from showDials so the refresh event can look up preview paths; it stays null until
     * showDials runs.
     */
    private var localDials: ArrayList<LocalDialModel>? = null
    private var adapter: DialSelectAdapter? = null

    /**
     * Its timer is cancelled in onDestroy.
     */
    private val disposer = MultiTaskHolder()
    /**
     * Resolved once when the fragment is constructed; compared against literal package names to
     * pick the title colour and the dial editor.
     */
    private val packageName = AppConfigHolder.resolvePackageName(OSportApplication, DateUtils.appUtils)
    /**
     * Captured at construction and not read again afterwards.
     */
    private val deviceInfo = DeviceManager.getInstance().getDeviceInfo()

    override fun initInjector() {

    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_dial_select
    }

    override fun initView() {
        mPresenter = DialPresenter(this)
        // The watch's dial slots, shown in a grid of three before the previews come in.
        dialList.addAll(mPresenter.watchDials())
        // The adapter is given dialList itself, so in-place edits appear once a notify call
        // follows.
        adapter = DialSelectAdapter(com.dradanor.orunningplus.R.layout.item_dial_select, dialList)
        mBind.rvDialSelect.layoutManager = androidx.recyclerview.widget.GridLayoutManager(mActivity, 3)
        mBind.rvDialSelect.adapter = adapter
        mBind.topView.visibility = View.GONE

        deviceInfo.getDeviceType() == "DEVICE_OPLAYER"
        LogUtils.log("获取列表：$dialList")
        // loadDials receives the fragment's lifecycle coroutine scope, which is cancelled when
        // that lifecycle is destroyed.
        lifecycleScope.launch {
            mPresenter.loadDials(this)
        }
        // autoRefresh starts the header animation, and finishRefresh(3000) ends it after three
        // seconds; later pull gestures go to DispatchListener with code 24.
        mBind.refreshLayout.autoRefresh()
        mBind.refreshLayout.setOnRefreshListener(DispatchListener(this,24))
        mBind.refreshLayout.finishRefresh(3000)
        val string = ConnHelper.getStringResource(OSportApplication, StringRes.refresh_last_update, "getString(...)")
        // The label is quoted inside the pattern so SimpleDateFormat prints it literally, followed
        // by day-month and 24-hour time.
        mBind.refreshHeader.setTimeFormat(SimpleDateFormat("'$string' dd-MM HH:mm", Locale.getDefault()))

        // Title colour and background are themed only when navBackColor1 is non-empty.
        if (navBackColor1 != "") {
            if (packageName == "com.dradanor.silvercrestwatch") {
                //根据主题设置设置字体颜色
                if (themeColor?.getThemeName() == "white") {
                    // Starts as a resource id and is overwritten with the resolved colour; if
                    // resolving through the app context throws, g.c is tried with the same id.
                    var colorPrimary = ColorRes.colorPrimary
                    try {
                        colorPrimary = ContextCompat.getColor(AppContextProvider.getInstance().getContext(), colorPrimary)
                    } catch (e: Exception) {
                        LogUtils.log("getColor Exception :" + e.message)
                        colorPrimary = g.c(OSportApplication, colorPrimary)
                    }
                    mBind.titleText.setTextColor(colorPrimary)
                } else {
                    // An empty text colour falls back to white.
                    val textColor = getglobalTextColor1()
                    mBind.titleText.setTextColor(
                        if (textColor != "" && !TextUtils.isEmpty(textColor)
                        )
                            Color.parseColor(textColor) else Color.WHITE
                    )
                }
            } else { //other brands use the global text color
                val textColor = getglobalTextColor1()
                mBind.titleText.setTextColor(
                    if (textColor != "" && !TextUtils.isEmpty(textColor)
                    ) Color.parseColor(textColor) else Color.WHITE
                )


            }
            setBackgroundColorAndLogo(mBind.bgView, null, DrawableRes.bg_color_logo_2)
        }
    }

    override fun lazyLoadData() {

    }

    override fun viewResume() {

    }

    override fun setPresenter(presenter: Any?) {

    }

    /**
     * Stores the local dials and copies their preview paths into the matching dial items
     */
    override fun showDials(dials: ArrayList<LocalDialModel>) {
        this.localDials = dials
        for (dial in dialList) {
            // Only type 1 slots are matched against the local dials.
            if (dial.type == 1) {
                for (item in dials) {
                    // A slot matches on its id either as is or with bit 31 set. For example, id 5
                    // matches a local dial id of "5" or "2147483653". Slots with id -1 are
                    // skipped, and when several dials match, the last one's path wins.
                    if(dial.dialId != -1L && ((dial.dialId or 0x80000000).toString() == item.getDialId() || dial.dialId.toString() == item.getDialId())){
                        dial.previewPath = item.getPreviewPath()
                        LogUtils.log("海量表盘ID对比匹配 地址："+item.getPreviewPath())
                    }
                }
            }
        }
        // Passes the same list object, so the adapter and this fragment keep sharing dialList.
        adapter?.setNewData(dialList as MutableList<DialItem?>)
    }

    /**
     * Copies the preview paths of the prefab dials into the matching dial items
     */
    override fun showCustomDials(dataList: ArrayList<PrefabDialModel>?) {
        LogUtils.log("showDialData: " + dataList)
        if (dataList != null) {
            for (dial in dialList) {
                for (index in dataList.indices) {
                    // Only the plain id string is compared here, with no bit-31 variant; a later
                    // match in dataList overwrites an earlier one.
                    if (dial.dialId != -1L && dial.dialId.toString() == dataList[index].getDialId()){
                        //相同则直接赋值本地路径
                        dial.previewPath = dataList[index].getPreviewPath()
                    }
                }
            }
            // A null dataList leaves the grid untouched.
            adapter?.setNewData(dialList as MutableList<DialItem?>)
        }
    }

    /**
     * Opens the dial page matching the custom watch face status for the given position and id
     */
    fun openDial(dialPosition: Int, dialId: Long) {
        // The status comes from settings when DeviceConfig is enabled, and from device config
        // values otherwise; only the exact string "1" counts as enabled.
        val customWatchfaceStatus = if (DeviceConfig.getConfig().enabled) {
            ConnHelper.getSettingAsString("custom_watchface_status", "getValueAsString(...)")
        } else {
            ConnHelper.getDeviceConfigValue("custom_watchface_status")
        }
            LogUtils.log("getCustomWatchfaceStatus: = $customWatchfaceStatus")
        if (customWatchfaceStatus ==  "1") {
            // With status "1", this package always opens CustomDialActivity. Otherwise, a true
            // "crp_device_pair" flag sends position 1 to CustomClockFaceActivity and every other
            // position to ClockFaceActivity, and without the flag DialCustomActivity opens. Every
            // branch passes the same dial_id and dial_position extras.
            if (packageName == "com.timeproducts.limitsmart") {
                val intent = Intent(
                    OSportApplication.getAppContext(),
                    CustomDialActivity::class.java
                )
                intent.putExtra("dial_id", dialId)
                intent.putExtra("dial_position", dialPosition)
                startActivity(intent)
            } else if(SpUtils.getBoolean("crp_device_pair",false)){
                if(dialPosition == 1){
                    val intent = Intent(
                        OSportApplication.getAppContext(),
                        CustomClockFaceActivity::class.java
                    )
                    intent.putExtra("dial_id", dialId)
                    intent.putExtra("dial_position", dialPosition)
                    startActivity(intent)
                } else {
                    val intent = Intent(
                        OSportApplication.getAppContext(),
                        ClockFaceActivity::class.java
                    )
                    intent.putExtra("dial_id", dialId)
                    intent.putExtra("dial_position", dialPosition)
                    startActivity(intent)
                }
            }else {
                val intent = Intent(
                    OSportApplication.getAppContext(),
                    DialCustomActivity::class.java
                )
                intent.putExtra("dial_id", dialId)
                intent.putExtra("dial_position", dialPosition)
                startActivity(intent)
            }
        } else {
            // Any status other than "1" opens ClockFaceActivity.
            val intent = Intent(OSportApplication.getAppContext(), ClockFaceActivity::class.java)
            intent.putExtra("dial_id", dialId)
            intent.putExtra("dial_position", dialPosition)
            startActivity(intent)
        }

    }

    /**
     * Typed as BasePresenter, so onGetEvent casts it back to DialPresenter.
     */
    fun getDialPresenter(): BasePresenter {
        return mPresenter
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        disposer.cancelTimer()
    }

    /**
     * Sticky delivery hands over the last posted event as soon as onStart registers; POSTING runs
     * the handler on the poster's thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "dial_main_fragment_refresh") {
            LogUtils.log("用户自定义表盘后成功刷新界面！！！")
            // Ignored while the grid is still empty.
            if (dialList.size > 0) {
                    // A null result leaves every slot as it was; otherwise the result carries its
                    // own position in dialList.
                    val updateDialInfo =
                        (getDialPresenter() as DialPresenter).updateDialFromDb(dialList)
                    if (updateDialInfo != null) {
                        val dialPreviewPath = updateDialInfo.previewPath
                        val item = updateDialInfo.position
                        // A non-empty path replaces the slot directly.
                        if (dialPreviewPath!!.isNotEmpty()){
                            LogUtils.log("dialPreviewPath.isNotEmpty()")
                            dialList[item] = updateDialInfo
                            adapter?.notifyItemChanged(item)
                        } else {
                            LogUtils.log("dialPreviewPath.isEmpty()")
                            localDials?.let {
                                // With an empty path, the dials kept by showDials are searched for
                                // the id with or without bit 31; for example, id 7 matches "7" or
                                // "2147483655". On a match, the slot also stores the bit-31 id,
                                // and nothing happens when localDials is still null.
                                val dialId: Long = (updateDialInfo.dialId or 0x80000000)
                                for (localData in it) {
                                    if (localData.getDialId() == dialId.toString() || localData.getDialId() == updateDialInfo.dialId.toString()) {
                                        updateDialInfo.previewPath = localData.getPreviewPath()
                                        updateDialInfo.dialId = dialId
                                        dialList[item] = updateDialInfo
                                        adapter?.notifyItemChanged(item)
                                    }
                                }
                            }
                        }
                    }

                LogUtils.log("更新列表数据："+dialList)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unRegisterEventBus in onDetach.
        registerEventBus(this)
    }

    override fun onResume() {
        super.onResume()
        LogUtils.log("ClockFaceFragment -> onResume")
        val currentUserId = AppState.macAddress
        // Re-read on every resume for the current AppState.macAddress value, so edits made on other pages show
        // up here.
        val result = RealmHolder.db.query(ZdDialModel::class, "mac == $0", currentUserId).find().toList()
        // Each slot whose dialId equals a stored record takes that record's previewPath,
        // overriding paths set by showDials or the event. When several records match, the last
        // one's path remains.
        for ((index, item) in dialList.withIndex()) {
            for (localData in result) {
                if (localData.dialId == item.dialId){
                    val previewPath = localData.previewPath
                    item.previewPath = previewPath
                    LogUtils.log("更新自定义表盘路径：$previewPath")
                    adapter?.notifyItemChanged(index)
                }
            }
        }
    }
}
