/*
 * Shows the current user's offline maps in two tabs, local and on-device. loadMaps reads each
 * tab's maps from the database into a RegionMapLocalAdapter bound to that tab's RecyclerView.
 * mapInfos, the two counts and isLocalTab are shared between loadMaps and updateTabTitles, so
 * isLocalTab must name the tab being loaded before loadMaps runs. Map-sending progress arrives as
 * EventBus messages on the main thread. These messages drive the loading dialog and block touches.
 * They also restart a watchdog timer, whose callback swaps the dialog layout for a failure view if
 * the dialog is still showing when it fires.
 */
package com.dradanor.orunningplus.function.regionMap

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import appcontext.AppContextProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.db.model.RegionMapModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.RegionMapInfo
import com.dradanor.orunningplus.databinding.ActivityRegionMapBinding
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.navigationtabstrip.NavigationTabStrip
import event.EventMessage
import app.multi.MultiTaskHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import data.RealmHolder
import z2.LoadingDialog
import z2.LoadingDialogBuilder

class RegionMapActivity : BaseActivity<ActivityRegionMapBinding>() {
    private var selectedMaps: ArrayList<RegionMapInfo>? = null
    /**
     * Holds the rows of the most recent loadMaps call only; each load replaces it with a fresh
     * list, which the new adapter then holds.
     */
    private var mapInfos: ArrayList<RegionMapInfo> = arrayListOf()
    private var mapAdapter: RegionMapLocalAdapter? = null
    private var progressDialog: LoadingDialog? = null
    /**
     * Last known row counts per tab, kept so updateTabTitles can show both while only one tab's
     * list is loaded.
     */
    private var localMapCount = 0
    private var deviceMapCount = 0
    private var isLocalTab = true
    /**
     * Read once when the activity is constructed; loadMaps asks DeviceManager again on every call
     * instead of using this.
     */
    val macAddress = DeviceManager.getCurrentUserId()

    /**
     * Set to null on MAP_SEND_END. Every use goes through ?., so after that, progress events no
     * longer reschedule anything.
     */
    private var timeoutTimer: MultiTaskHolder? = null
    /**
     * Cleared by DIAL_SEND_START and set again by MAP_SEND_END; while it is false,
     * dispatchTouchEvent consumes every touch.
     */
    var touchEnabled = true

    override fun getLayoutId(): Int {
        return R.layout.activity_region_map
    }

    override fun initView() {
        registerEventBus(this)

        // Watchdog callback: it does nothing unless the progress dialog is showing. Otherwise it
        // swaps the dialog layout for the sync-failure view through runOnUiThread, so the view
        // change happens on the main thread whatever thread runs the callback.
        timeoutTimer = MultiTaskHolder(7).also {
            it.scheduleTimer(10000L) {
                if (progressDialog?.isShowing() != true) {
                    return@scheduleTimer
                }
                runOnUiThread {
                    mBind.ivSyncFail.visibility = View.VISIBLE
                    mBind.rlDialogLayout.visibility = View.GONE
                }
            }
        }
        progressDialog = LoadingDialog(this, LoadingDialogBuilder(this).apply {
            // The color comes from the provider's context; if that lookup throws, the application
            // context is used instead.
            color = try {
                ContextCompat.getColor(AppContextProvider.getInstance().getContext(), R.color.colorPrimary)
            } catch (e: Exception) {
                LogUtils.log("getColor Exception :" + e.message)
                ContextCompat.getColor(OSportApplication.getAppContext(), R.color.colorPrimary)
            }
        })

        initToolbar(mBind.includeToolbar, getString(hoop.tab.seek.R.string.setting_offline_map), true)

        mBind.includeToolbar.ivRight.apply {
            text = OSportApplication.getAppContext().resources.getString(hoop.tab.seek.R.string.offline_map_load_new_map)
            visibility = View.VISIBLE
        }

        mBind.tabLayout.run {
            setTitles(
                OSportApplication.getAppContext().resources.getString(hoop.tab.seek.R.string.offline_map_local_map),
                OSportApplication.getAppContext().resources.getString(hoop.tab.seek.R.string.offline_map_device_map)
            )
            setTabIndex(0, true)
            // Switching tabs sets isLocalTab before loading. That way loadMaps fills the newly
            // chosen tab's RecyclerView and updateTabTitles stores the count under that tab.
            setOnTabStripSelectedIndexListener(object :
                NavigationTabStrip.OnTabStripSelectedIndexListener {
                override fun onStartTabSelected(title: String?, index: Int) {
                    isLocalTab = index == 0
                    updateTabTitles()
                    loadMaps(index == 0)
                }

                override fun onEndTabSelected(title: String?, index: Int) {
                }
            })
        }
        mBind.includeToolbar.ivRight.setOnClickListener { onClick(it) }
        mBind.clRegionMap.setOnClickListener { onClick(it) }
        mBind.ivSyncCancel.setOnClickListener { onClick(it) }
        mBind.ivSyncFailCancel.setOnClickListener { onClick(it) }
        mBind.ivSyncFailRetry.setOnClickListener { onClick(it) }
        // Keep this order. updateTabTitles files each count under isLocalTab, so it is set to match
        // each load, and the local load runs last to leave the local tab current.
        isLocalTab = false
        loadMaps(false)
        isLocalTab = true
        loadMaps(true)
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    // Touches are swallowed while a dial is being sent
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // A touch is also reported as consumed if the normal dispatch throws, so the views below
        // never see it in that case either.
        try {
            if (touchEnabled) {
                return super.dispatchTouchEvent(event)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    override fun onClick(v: View) {
    }

    /**
     * Because the subscription is sticky, EventBus delivers the latest sticky EventMessage on
     * registration, so a state posted before the screen opened is still applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetEvan(event: EventMessage) {
        when (event.type) {
            "MAP_SEND_END" -> {
                // Sending finished: the watchdog is cancelled and dropped, touches come back, and
                // the local list is reloaded to show the result.
                timeoutTimer?.cancelTimer()
                timeoutTimer = null
                dismissProgress()
                touchEnabled = true
                runOnUiThread { loadMaps(true) }
                LogUtils.log("地图推送结束 ${event.data}")
            }
            "DIAL_SEND_START" -> {
                touchEnabled = false
            }
            "MAP_SEND_PROGRESS" -> {
                // event.data must be an Int for this type, or the cast throws.
                var progress = (event.data as Int)
                // Each progress message cancels the pending callback and schedules a new one with
                // the same 10000 delay. Unlike the first callback, this one also dismisses the
                // dialog.
                timeoutTimer?.cancelTimer()
                timeoutTimer?.scheduleTimer(10000L) {
                    if (progressDialog?.isShowing() != true) {
                        return@scheduleTimer
                    }
                    runOnUiThread {
                        mBind.ivSyncFail.visibility = View.VISIBLE
                        mBind.rlDialogLayout.visibility = View.GONE
                        dismissProgress()
                    }
                }
                LogUtils.log("地图推送进度  1 $progress")
                // Values of 100 and above are shifted down by 100 before display: 100 shows 0% and
                // 135 shows 35%, while 99 shows 99%.
                if (progress >= 100) {
                    progress -= 100
                }
                LogUtils.log("地图推送进度 $progress")
                progressDialog?.updateProgress(progress, "$progress%")
            }
            "MAP_PUSH_STATE_END" -> {
                // Unlike MAP_SEND_END, this keeps the timer object, so later progress messages can
                // schedule it again.
                timeoutTimer?.cancelTimer()
                mBind.rlDialogLayout.hide()
                mBind.ivSyncFail.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        // Cancelling the watchdog stops its callback from touching views of a destroyed activity,
        // and the dialog is closed so it does not outlive the window.
        timeoutTimer?.cancelTimer()
        dismissProgress()
    }

    private fun dismissProgress() {
        if (progressDialog?.isShowing() == true) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Files mapInfos.size under whichever tab isLocalTab names, then rebuilds both titles. With no
     * stored remainder (0 or less), the titles keep their previous text, counts included.
     */
    private fun updateTabTitles() {
        if (isLocalTab) {
            localMapCount = mapInfos.size
        } else {
            deviceMapCount = mapInfos.size
        }

        val remainingSpace = SpUtils.getInt("map_remainder_size", 0)
        if (remainingSpace > 0) {
            // The stored remainder is divided by 1024 and printed with three decimals plus M, so
            // 2048 gives 2.000M under the device tab.
            val remainingSpaceText = AppUtils2.formatFloat(
                remainingSpace.toFloat() / 1024.0f, "0.000"
            )

            mBind.tabLayout.setTitles(
                "${OSportApplication.getAppContext().resources.getString(hoop.tab.seek.R.string.offline_map_local_map)}($localMapCount)",
                "${OSportApplication.getAppContext().resources.getString(hoop.tab.seek.R.string.offline_map_device_map)}($deviceMapCount)\n" +
                        "$remainingSpaceText" +
                        "M" +
                        "${OSportApplication.getAppContext().resources.getString(hoop.tab.seek.R.string.offline_map_device_free_space)}"
            )
        }
    }

    private fun loadMaps(isLocalMap: Boolean) {
        // Rows are matched on the current user id and the isLocalMap flag, so each call yields
        // only one tab's maps.
        val mac = DeviceManager.getCurrentUserId()
        val modelList: List<RegionMapModel> =
            RealmHolder.db.query(RegionMapModel::class, "mac == $0 AND isLocalMap == $1", mac, isLocalMap).find()

        // An empty local list shows the clRegionMap view and hides rlRegionMap.
        if (modelList.isEmpty() && isLocalMap) {
            mBind.clRegionMap.visibility = View.VISIBLE
            mBind.rlRegionMap.visibility = View.GONE
        }

        // Each reload builds new beans, so any isSelect set on earlier rows is not carried over.
        val infos = ArrayList<RegionMapInfo>()
        modelList.forEach { item ->

            infos.add(
                RegionMapInfo(
                    mapId = item.mapId,
                    isLocalMap = item.isLocalMap,
                    mapName = item.mapName,
                    mapDimension = item.mapDimension,
                    previewImgPath = item.previewImgPath,
                    downloadDate = item.downloadDate,
                    fileSize = item.fileSize
                )
            )

        }
        mapInfos = infos

        val adapterItems = mapInfos
        // The target RecyclerView is chosen by isLocalTab, not by the isLocalMap argument. A call
        // whose argument differs from the current tab therefore puts that list in the current
        // tab's view.
        if (isLocalTab) {
            mapAdapter = RegionMapLocalAdapter(R.layout.item_region_map_local, adapterItems).apply {
                openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            }
            mBind.rvLocalRegion.layoutManager = GridLayoutManager(this, 1)
            // The adapter registers card_region_map_item for child clicks, so view is that card
            // and the select icon is found inside it. Only rows with isLocalMap set toggle
            // isSelect, and the updated icon is passed to onClick.
            mapAdapter?.setOnItemChildClickListener { _, view, position ->
                mapAdapter?.data?.get(position)?.let {
                    if (it.isLocalMap) {
                        if (it.isSelect) {
                            it.isSelect = false
                            view?.findViewById<ImageView>(R.id.iv_select_map_1)?.apply {
                                setImageResource(R.mipmap.check_unselect)
                            }?.let { icon -> onClick(icon) }
                        } else {
                            it.isSelect = true
                            view?.findViewById<ImageView>(R.id.iv_select_map_1)?.apply {
                                setImageResource(R.mipmap.unit_select)
                            }?.let { icon -> onClick(icon) }
                        }
                    }
                }
            }
            mBind.rvLocalRegion.adapter = mapAdapter
        } else {
            mapAdapter = RegionMapLocalAdapter(R.layout.item_region_map_local, adapterItems).apply {
                openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            }
            mBind.rvDeviceRegion.layoutManager = GridLayoutManager(this, 1)
            // Same toggle for the device list; rows queried with isLocalMap false do not pass the
            // isLocalMap check below.
            mapAdapter?.setOnItemChildClickListener { _, view, position ->
                mapAdapter?.data?.get(position)?.let {
                    if (it.isLocalMap) {
                        if (it.isSelect) {
                            it.isSelect = false
                            view?.findViewById<ImageView>(R.id.iv_select_map)?.apply {
                                setImageResource(R.mipmap.check_unselect)
                            }?.let { icon -> onClick(icon) }
                        } else {
                            it.isSelect = true
                            view?.findViewById<ImageView>(R.id.iv_select_map_2)?.apply {
                                setImageResource(R.mipmap.unit_select)
                            }?.let { icon -> onClick(icon) }
                        }
                    }
                }
            }
            mBind.rvDeviceRegion.adapter = mapAdapter
        }

        // Runs after mapInfos is replaced, so the count stored for the tab matches the list just
        // shown.
        updateTabTitles()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.log("onResumeonResume")
        ServiceLocator.getDeviceManager().let {
            // Sends a device command built from 0xA6 and 7 each time the screen resumes, then
            // reloads whichever tab is current.
            it.sendBytes(ServiceLocator.getBleDataHelper().buildCommand(0xA6.toByte(), 7.toByte()))
        }
        loadMaps(isLocalTab)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private fun showDeleteDialog(list: ArrayList<RegionMapInfo>) {
        val dialog = getDialog(
            OSportApplication.getAppContext().resources.getString(hoop.tab.seek.R.string.reminder),
            OSportApplication.getAppContext().resources.getString(hoop.tab.seek.R.string.offline_map_delete_tip)
        )
        // DeleteDialogListener receives the dialog, the maps to delete and this activity.
        dialog.setOnClickBottomListener(DeleteDialogListener(dialog, list, this))
        dialog.show(supportFragmentManager, "showDialogDeleteDial")
    }
}
