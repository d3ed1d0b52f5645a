/*
 * Shows the user's device records in a themed list and rebuilds that list on resume, on screen
 * setup and when a device-connect event arrives. Each rebuild hands a DeviceListUpdater, carrying
 * this activity and an integer code, to the database object. The same class with other codes
 * serves as the adapter's delete and connect listeners. filterAndSortDevices turns raw records
 * into display order. The screen registers with EventBus in initView and unregisters in onDestroy.
 */
package com.dradanor.orunningplus.function.connect

import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityMySmartDevicesBinding
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.view.CustomProgressDialog
import appcontext.AppContextProvider
import data.RealmHolder
import event.EventMessage
import org.greenrobot.eventbus.ThreadMode

class MySmartDevicesActivity : BaseActivity<ActivityMySmartDevicesBinding>() {
    lateinit var deviceAdapter: MySmartDeviceAdapter
    var progressDialog: CustomProgressDialog? = null
    var lastEventTime: Long = 0
    var deviceList: MutableList<DeviceInfoManageModel> = mutableListOf()
    var isRootScreen = true
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Does nothing when the progress dialog is null or already hidden.
     */
    val dismissRunnable = Runnable {
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // Drops entries without an address and duplicates, adds the current device when the list is empty and moves the current one to the top
        @JvmStatic
        fun filterAndSortDevices(list: MutableList<DeviceInfoManageModel>,deviceModel:DeviceInfoModel?): MutableList<DeviceInfoManageModel> {
            // An empty list with a current model whose address is blank returns the same list
            // object. A null model does not take this exit, and an empty list then yields a new
            // empty list.
            if(list.isEmpty() && deviceModel?.getBleAddress()==""){
                return list
            }
            val invalidList = list.filter { it.getBleAddress() != ""}.toMutableList()
            // distinctBy keeps the first record per address. Example: addresses A (dial 0), blank,
            // A (dial 1) and B (dial 2) become A0, A1, B2 after the filter, then A0, B2, and after
            // the descending sort B2, A0.
            val either = invalidList.distinctBy { it.getBleAddress() }.toMutableList()
            if (either.size > 1) {
                either.sortWith(compareByDescending<DeviceInfoManageModel> { it.getDialType() })
            }
            // The current model becomes a record only when the incoming list was empty, so a
            // non-empty list whose entries all lacked an address gets nothing added.
            if(deviceModel != null && deviceModel.getBleAddress()!="" && list.isEmpty()){
                val device = DeviceInfoManageModel()
                device.setDeviceName(deviceModel?.getDeviceName()?:"")
                device.setBleAddress(deviceModel?.getBleAddress()?:"")
                device.setDeviceType(deviceModel?.getDeviceType()?:"")
                device.setConnectTime(deviceModel?.getConnectTime()?:0L)
                either.add(device)
            }
            var curentItemIndex = -1
            // The first entry that matches the model's address or reports isConnected wins.
            // Example: B2, A0 with current address A becomes A0, B2.
            for (index in 0 until either.size) {
                if (either[index].getBleAddress() == deviceModel?.getBleAddress() || either[index].isConnected()) {
                    curentItemIndex = index
                    break
                }
            }
            if (curentItemIndex != -1) {
                val currentItem = either[curentItemIndex]
                either.remove(currentItem)
                either.add(0, currentItem)
            }
            return  either
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_my_smart_devices
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun initView() {
        setShouldShowDialog(true)
        registerEventBus(this)
        mBind.includeToolbar.let {
            initToolbar(
                it,
                OSportApplication.getAppContext().getString(R.string.settings_mydevices),
                true
            )
        }
        mBind.ivAddDevice.setColorFilter(AppUtils2.parseColor("#ffffff"))
        val mThemeColorData = themeColor
        // Toolbar colours are applied only when the theme defines a toolbar colour; in immersive
        // mode, the "white" theme keeps the layout's own toolbar colours.
        if (mThemeColorData?.getToolbarColor() != null) {
            if (DateUtils.getThemeState().isImmersiveTheme()) {
                if (themeColor?.getThemeName() != "white") {
                    mBind.includeToolbar.toolbar.setBackgroundColor(
                        AppUtils2.parseColor(
                            themeColor?.getToolbarColor()
                        )
                    )
                    mBind.includeToolbar.tvTitle.setTextColor(AppUtils2.parseColor(themeColor?.getToolbarTextColor()))
                }
            } else {
                mBind.includeToolbar.toolbar.setBackgroundColor(AppUtils2.parseColor(themeColor?.getToolbarColor()))
                mBind.includeToolbar.tvTitle.setTextColor(AppUtils2.parseColor(themeColor?.getToolbarTextColor()))
            }
            mBind.tvAddDevice.setTextColor(AppUtils2.parseColor(themeColor?.getTextColor()))
            setBackgroundColorAndLogo(
                mBind.llRoot,
                R.drawable.bg_color_logo_2
            )
        }
        if (themeColor?.getIconColor() != "") {
            // With the "white" theme, the back icon is tinted white only in the two listed package
            // builds; other packages keep the icon's own colour.
            if (themeColor?.getThemeName() != "white") {
                mBind.includeToolbar.ivBack.setColorFilter(AppUtils2.parseColor(themeColor?.getIconColor()))
            } else {
                val packageName =
                    AppUtils2.getPackageName(OSportApplication.getAppContext())
                if (packageName.equals("com.dradanor.silvercrestwatch") ||
                    packageName.equals("com.dradanor.crivitwatch")
                ) {
                    mBind.includeToolbar.ivBack.setColorFilter(
                        AppUtils2.parseColor(
                            "#ffffff"
                        )
                    )
                }
            }

        }
        progressDialog = CustomProgressDialog(this@MySmartDevicesActivity)
        val realmValue = RealmHolder.db
        // The codes used are 2 here, 0 in onResume, 1 on a connect event, 3 for the delete
        // listener and 4 for the connect listener.
        realmValue.K(
            DeviceListUpdater(
                this@MySmartDevicesActivity, 2
            )
        )
        mBind.rvMySmartDevices.layoutManager = LinearLayoutManager(this@MySmartDevicesActivity)
        deviceAdapter =
            MySmartDeviceAdapter(
            R.layout.item_my_smart_device,
            deviceList
        )
        deviceAdapter.setOnItemClickListener(ConnectCallbackHandler(0))
        deviceAdapter.onDeleteListener =
            DeviceListUpdater(this@MySmartDevicesActivity, 3)
        deviceAdapter.onConnectListener =
            DeviceListUpdater(this@MySmartDevicesActivity, 4)
        mBind.rvMySmartDevices.adapter = deviceAdapter
        mBind.llAddDevice.setOnClickListener(ButtonClickListener(this, 0))
        mBind.includeToolbar.ivBack.setOnClickListener(ButtonClickListener(this, 1))
    }

    override fun onClick(v: View) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering pairs with registerEventBus in initView, so events stop reaching
        // onGetEvent once the screen is destroyed.
        unregisterEventBus(this@MySmartDevicesActivity)
        setShouldShowDialog(false)
        progressDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
                mainHandler.removeCallbacks(dismissRunnable)
            }
        }

    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Only the connect message triggers a reload, and BLUETOOTH_MESSAGE is received but
        // ignored. ThreadMode.MAIN delivers the event on the main thread.
        if (event.message == "device_connect_message") {
            val realmValue = RealmHolder.db
            realmValue.K(
                DeviceListUpdater(this@MySmartDevicesActivity, 1)
            )

        }else if (event.message == "BLUETOOTH_MESSAGE") {
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // When isRootScreen is false, back clears AppContextProvider and starts MainActivity in a
        // new task. super.onKeyUp still runs afterwards, so the default key handling also happens.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isRootScreen) {
            AppContextProvider.getInstance().clear()
            startToNewTask(MainActivity::class.java)
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        LogUtils.log("onResumeonResume")
        val realmValue = RealmHolder.db
        realmValue.K(
            DeviceListUpdater(
                this@MySmartDevicesActivity,
                0
            )
        )
    }

    /** The screen's progress dialog, under the name the main screen checks. */
    val dialog: CustomProgressDialog?
        get() = progressDialog
}
