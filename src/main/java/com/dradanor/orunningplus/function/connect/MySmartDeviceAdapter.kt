/*
 * Binds each stored device record to a swipeable list row. convert seeds a set of Ref holders and
 * passes them, with the record, to a DeviceQueryCallback given to the database object. It then
 * reads the name, address, image URL, device type and the ring and connected flags from those refs
 * to choose the row's icon, background and texts. Theme values are read once at construction, and
 * init turns the theme's colour strings into textColor and toolbarColor, which convert applies
 * only in dark, night or theme-colour mode. Each row's click, touch and slide listeners receive
 * this adapter, whose onConnectListener and onDeleteListener the owning screen sets.
 */
package com.dradanor.orunningplus.function.connect

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.weather.LeftDeleteView
import com.dradanor.orunningplus.manager.DeviceManager2
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.getColorCompat
import com.dradanor.orunningplus.view.them.ThemeCardView
import appcontext.AppContextProvider
import data.RealmHolder
import kotlin.jvm.internal.Ref

class MySmartDeviceAdapter(i: Int, data: MutableList<DeviceInfoManageModel>) :
    BaseQuickAdapter<DeviceInfoManageModel, BaseViewHolder>(i, data) {

    lateinit var slideView: LeftDeleteView
    var textColor = 0
    var toolbarColor = 0
    /**
     * These theme values are read once, when the adapter is constructed, so a later theme change
     * only shows after a new adapter is built.
     */
    val isDarkTheme = com.dradanor.orunningplus.utils.DateUtils.getThemeState().isDarkTheme()
    val isNightMode = com.dradanor.orunningplus.utils.SpUtils.getBoolean(
        "IS_NIGHT",
        false
    )
    val themeColor: DataColorModel? =
        com.dradanor.orunningplus.utils.LogUtils.instance.getThemeColor()
    val isThemeColorEnabled =
        DateUtils.getThemeState().isThemeColorEnabled()
    var onConnectListener: DeviceListUpdater? = null


    override fun convert(
        helper: BaseViewHolder,
        deviceData: DeviceInfoManageModel?
    ) {
        val realmValue = RealmHolder.db
        // Filled in by the database query below
        val macAddress = Ref.ObjectRef<String?>()
        // Every string ref starts empty and both boolean refs start false, so a record the
        // callback writes nothing for gets the not-connected background, the default icon and
        // blank texts.
        macAddress.element = ""
        val address = Ref.ObjectRef<String?>()
        address.element = ""
        val url = Ref.ObjectRef<String?>()
        url.element = ""
        val typeDpi = Ref.ObjectRef<String?>()
        typeDpi.element = ""
        val isRing = Ref.BooleanRef()
        val isConnected = Ref.BooleanRef()
        // The checks below read the refs right after this call returns, so the row shows whatever
        // the callback has written into them by then.
        realmValue.K(
            DeviceQueryCallback(
                macAddress,
                deviceData,
                address,
                url,
                isRing,
                isConnected,
                typeDpi
            )
        )
        (helper.itemView as LeftDeleteView).setSlide(true)
        val bleAddress = DeviceManager2.getInstance().getBleAddress()
        // Only the connected branch reads this: false there picks today_disconnect with the
        // dinsion background, and true picks connect with the plain background.
        var needtoday = ServiceLocator.getUserManager().isConnected()
        LogUtils.log(
            "\u8f93\u51faisConnectedbleAddress\uffe5" + bleAddress + "  " + address.element
        )

        val ll_device_info = helper.b<LinearLayout>(
            R.id.ll_smart_device_conn
        )

        if (isConnected.element) {
            LogUtils.log("\u8f93\u51faAddress\uffe5" + bleAddress)
            helper.d(
                R.id.iv_smart_device_conn_delect,
                R.mipmap.smart_device_disconnect
            )
            helper.k(R.id.iv_smart_device_connect, true)
            if (!needtoday) {
                helper.d(
                    R.id.iv_smart_device_connect,
                    R.mipmap.today_disconnect
                )
                ll_device_info.setBackgroundResource(R.drawable.bg_my_smart_device_dinsion)
            } else {
                helper.d(
                    R.id.iv_smart_device_connect,
                    R.mipmap.connect
                )
                ll_device_info.setBackgroundResource(R.drawable.bg_my_smart_device)
            }
        } else {
            helper.k(R.id.iv_smart_device_connect, false)
            var select_color: Int = R.color.transparent_color
            var bgColor = 0
            try {
                // Both attempts read the transparent colour, and the application context is tried
                // only if the first lookup throws, so an unconnected row ends up with a
                // transparent background.
                bgColor = ContextCompat.getColor(
                    AppContextProvider.getInstance().getContext(),
                    select_color
                )
            } catch (e: Exception) {
                LogUtils.log("getColor Exception :" + e.message)
                bgColor = ContextCompat.getColor(OSportApplication.getAppContext(), select_color)
            }
            ll_device_info.setBackgroundColor(bgColor)
        }

        val iv_smart_device_icon = helper.b<ImageView>(
            R.id.iv_smart_device_icon
        )

        var dialogId = 0
        // A null address ref leaves s null. Otherwise the first record stored under that address
        // supplies dialogId, which stays 0 when no record matches.
        val s = address.element?.let {
            realmValue.query(
                DeviceInfoManageModel::class,
                "bleAddress == $0",
                it
            ).first().find()
        }
        if (s != null) {
            dialogId = s.getDialType()
        }
        LogUtils.log("dialInfodialInfo=" + address.element + " " + dialogId)
        // A dialogId of 0 picks my_smart_devices, and any other dial type picks
        // my_smart_devices_round; a ring device overrides both below.
        var defRes = if(dialogId==0)R.mipmap.my_smart_devices else if(SpUtils.getBoolean("crp_device_pair",false)
            ) R.mipmap.my_smart_devices_round else R.mipmap.my_smart_devices_round
        if (isRing.element) {
            defRes = R.mipmap.my_smart_devices_ring
            helper.g(
                R.id.iv_smart_device_icon,
                defRes
            )
        } else {
            helper.g(
                R.id.iv_smart_device_icon,
                defRes
            )
        }
        if (deviceData != null) {
            // A remote image is loaded only for a non-null record with a non-empty url ref. Disk
            // caching is off, and defRes is shown while loading and on failure.
            if (url.element != "") {
                val context: Context = OSportApplication.getAppContext()
                Glide.with(context)
                    .load(url.element)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(defRes)
                    .error(defRes)
                    .into(iv_smart_device_icon)
            }
        }
        // Both texts are cleared first because list rows are recycled, so a row with an empty name
        // ref must not keep a previous device's text.
        helper.i(R.id.tv_smart_device_name, "")
        helper.i(R.id.tv_smart_device_mac, "")
        if (macAddress.element != "") {
            macAddress.element?.let {
                // Example: a name ref of "HBand" with device type DEVICE_FITCLOUD shows "Band",
                // while any other type shows "HBand". The non-empty check above keeps substring(0,
                // 1) in range.
                if (it.substring(0, 1) == "H" && typeDpi.element == "DEVICE_FITCLOUD") {
                    helper.i(R.id.tv_smart_device_name, it.substring(1))
                } else
                    helper.i(R.id.tv_smart_device_name, it)
            }
        }
        // The address shows only when the name ref is also non-empty, so an address on its own
        // stays blank.
        if (macAddress.element != "" && address.element != "") {
            address.element?.let { helper.i(R.id.tv_smart_device_mac, it) }
        }
        //在深色模式下，设置颜色
        if (themeColor?.getTextColor() != null && (isDarkTheme || isNightMode || isThemeColorEnabled)) {
            helper.c(R.id.rl_smart_device_conn, toolbarColor) //背景颜色或者背景图片
            helper.j(R.id.tv_smart_device_name, textColor)    //01 姓名颜色
            helper.j(R.id.tv_smart_device_mac, textColor)
        }

        (helper.itemView as LeftDeleteView).mStatusChangeLister =
            SlideStatusListener(0, this, helper)

        var cv_smart_device_conn = helper.b<ThemeCardView>(
            R.id.cv_mart_device_conn
        )
        cv_smart_device_conn?.setOnTouchListener(CardTouchListener(this, 0))

        var iv_smart_device_conn_delect = helper.b<ImageView>(
            R.id.iv_smart_device_conn_delect
        )
        // DeviceItemClickListener is built with (helper, this, deviceData) for this image and with
        // (helper, deviceData, this) for the card below.
        iv_smart_device_conn_delect?.setOnClickListener(
            DeviceItemClickListener(
                helper,
                this,
                deviceData
            )
        )

        // The card gets a touch listener above and a click listener here; if the touch listener
        // consumes an event, Android does not deliver the click.
        cv_smart_device_conn = helper.b<ThemeCardView>(
            R.id.cv_mart_device_conn
        )
        cv_smart_device_conn?.setOnClickListener(
            DeviceItemClickListener(
                helper,
                deviceData,
                this
            )
        )
    }


    var onDeleteListener: DeviceListUpdater? =
        null

    var slideEnabled = false

    /**
     * Runs after the property initialisers, so themeColor is already set. The getColorCompat
     * values are replaced at once: a null or empty theme string gives Color.WHITE, and otherwise
     * Color.parseColor converts it, for example "#FF0000" to opaque red 0xFFFF0000.
     */
    init {
        textColor = getColorCompat(
            R.color.white_date_text_color
        )
        toolbarColor = getColorCompat(
            R.color.toolbarBg
        )
        val textColorStr = themeColor?.getDateTextColor()
        textColor = if (textColorStr != null && textColorStr != "" && !android.text.TextUtils.isEmpty(textColorStr)) {
            Color.parseColor(textColorStr)
        } else {
            Color.WHITE
        }
        val toolbarColorStr = themeColor?.getBackgroundColor()
        toolbarColor = if (toolbarColorStr != null && toolbarColorStr != "" && !android.text.TextUtils.isEmpty(toolbarColorStr)) {
            Color.parseColor(toolbarColorStr)
        } else {
            Color.WHITE
        }
    }
}
