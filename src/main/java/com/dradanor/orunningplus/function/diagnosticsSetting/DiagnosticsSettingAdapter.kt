package com.dradanor.orunningplus.function.diagnosticsSetting

import android.Manifest
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import app.shim.ActionHandler
import app.ui.ViewClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import res.StringRes
import welcome.WelcomeHelper

class DiagnosticsSettingAdapter(layoutResId : Int, data : ArrayList<String>)
    : BaseQuickAdapter<String, BaseViewHolder>(layoutResId,data) {

    /**
     * Read once at construction, so a theme change only shows once a new adapter is created.
     */
    val themeColor: DataColorModel? = LogUtils.themeStore.getThemeColor()
    var clickListener : ActionHandler? = null

    override fun convert(helper: BaseViewHolder?, item: String?) {
        if (item != null) {
            var title: String? = null
            var content: String? = null
            // Only used in the check that picks title and content colours below.
            val imageRepair = DateUtils.UrlConfig
            val view = helper?.getView<View>(ViewIds.iv_repair) as ImageView
            // The repair icon is shown on every row, whichever permission it is.
            ColorUtils.setVisible(view, true)

            // Matching uses contains, not equality, so a longer name holding one of these
            // constants takes the first branch it reaches.
            if (item.contains(Manifest.permission.READ_CONTACTS)) {
                title = AppHelper.getAppContext().resources.getString(StringRes. permission_readcontacts_title)
                content = AppHelper.getAppContext().resources.getString(StringRes. permission_readcontacts)
            } else if (item.contains(Manifest.permission.ANSWER_PHONE_CALLS)) {
                title = AppHelper.getAppContext().resources.getString(StringRes. permission_answerphonecall_title)
                content = AppHelper.getAppContext().resources.getString(StringRes. permission_answerphonecall)
            } else if (item.contains(Manifest.permission.FOREGROUND_SERVICE)) {
                title = AppHelper.getAppContext().resources.getString(StringRes. permission_foregroundservice_title)
                content = AppHelper.getAppContext().resources.getString(StringRes. permission_foregroundservice)
            } else if (item.contains(Manifest.permission.ACCESS_NETWORK_STATE)) {
                title = AppHelper.getAppContext().resources.getString(StringRes. permission_networkstate_title)
                content = AppHelper.getAppContext().resources.getString(StringRes. permission_networkstate)
            } else if (item.contains(Manifest.permission.READ_CALL_LOG)) {
                title = AppHelper.getAppContext().resources.getString(StringRes. permission_readcalllog_title)
                content = AppHelper.getAppContext().resources.getString(StringRes. permission_readcalllog)
            } else if (item.contains(Manifest.permission.CAMERA)) {
                title = AppHelper.getAppContext().resources.getString(StringRes. camera_permission_title)
                content = AppHelper.getAppContext().resources.getString(StringRes. permission_camera)
            }else if (item.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                title = AppHelper.getAppContext().resources.getString(StringRes. permission_coarselocation_title)
                content = AppHelper.getAppContext().resources.getString(StringRes. permission_coarselocation)
            } else if (item.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                title = AppHelper.getAppContext().resources.getString(StringRes. permission_finelocation_title)
                content = AppHelper.getAppContext().resources.getString(StringRes. permission_finelocation)
            } else if (item.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                title = AppHelper.getAppContext().resources.getString(StringRes. permission_readstorage_title)
                content = AppHelper.getAppContext().resources.getString(StringRes. permission_readstorage)
            } else if (item.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                title = AppHelper.getAppContext().resources.getString(StringRes. permission_writestorage_title)
                content = AppHelper.getAppContext().resources.getString(StringRes. permission_writestorage)
            } else if (item.contains(Manifest.permission.READ_PHONE_STATE)) {
                title = AppHelper.getAppContext().resources.getString(StringRes. permission_readphonestate_title)
                content = AppHelper.getAppContext().resources.getString(StringRes. permission_readphonestate)
            } else if (item.contains(Manifest.permission.READ_SMS)) {
                title = AppHelper.getAppContext().resources.getString(StringRes. permission_readSMS_title)
                content = AppHelper.getAppContext().resources.getString(StringRes. permission_readSMS)
            } else if (item.contains(Manifest.permission.SEND_SMS)) {
                title = AppHelper.getAppContext().resources.getString(StringRes. sendSMS_permission_title)
                content = AppHelper.getAppContext().resources.getString(StringRes. permission_sendSMS)
            } else if (item.contains(Manifest.permission.RECEIVE_SMS)) {
                title = AppHelper.getAppContext().resources.getString(StringRes. permission_receiveSMS_title)
                content = AppHelper.getAppContext().resources.getString(StringRes. permission_receiveSMS)
            } else if (item.contains(Manifest.permission.BLUETOOTH) && !item.contains(Manifest.permission.BLUETOOTH_SCAN)) {
                title = AppHelper.getAppContext().resources.getString(StringRes. bluetooth_permission_title)
                content = AppHelper.getAppContext().resources.getString(StringRes. permission_bluetooth)
            } else if (item.contains(Manifest.permission.ACCESS_NOTIFICATION_POLICY)) {
                title = AppHelper.getAppContext().resources.getString(StringRes. notification_permission_title)
                content = AppHelper.getAppContext().resources.getString(StringRes. permission_notification)
            } else if (item.contains("android.permission-group.LOCATION")) {
                title = AppHelper.getAppContext().resources.getString(StringRes.location_permission_title)
                content = AppHelper.getAppContext().resources.getString(StringRes.permission_location)
            } else if (item.contains(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
                title = AppHelper.getAppContext().resources.getString(StringRes.stability_battery_title)
                content = AppHelper.getAppContext().resources.getString(StringRes.stability_battery_message)
            } else if (item.contains(Manifest.permission.READ_CALENDAR)) {
                content = AppHelper.getAppContext().resources.getString(StringRes.permission_calendar_custom_description)
            } else if (item.contains(Manifest.permission.WRITE_CALENDAR)) {
                content = AppHelper.getAppContext().resources.getString(StringRes.permission_calendar_custom_description)
            }else if(item.contains(Manifest.permission.POST_NOTIFICATIONS)){
                title = AppHelper.getAppContext().resources.getString(StringRes. settings_notifi)
                content = AppHelper.getAppContext().resources.getString(StringRes.permission_notification)
            }
            else if(item.contains(Manifest.permission.BLUETOOTH_SCAN)){
                title = AppHelper.getAppContext().resources.getString(StringRes. permission_nearby_devices_title)
                content = AppHelper.getAppContext().resources.getString(StringRes. permission_nearby_devices_description)
           }


            // Title and content are passed as they are, including null for the calendar and
            // unmatched cases.
            helper!!.i(ViewIds. ttv_title,title)
            helper.i(ViewIds. ttv_content, content)

            val layout = helper.getView<View>(ViewIds. ll_main) as LinearLayout

            // Row colours change only when the theme defines a text colour; otherwise the layout
            // defaults stay.
            if(themeColor?.textColor != null){
                // When this check passes, title and content share one colour resource chosen by
                // the IS_NIGHT preference, which defaults to false: toolbarBg at night and
                // toolbarTextTitle otherwise.
                if (WelcomeHelper.matchesStoredLanguage(OSportApplication.helper, imageRepair, "com.dradanor.avonsmart")) {
                    val getNightMode = SpUtils.getBoolean("IS_NIGHT", false)
                    val textTitle = if (getNightMode) ColorRes. toolbarBg else ColorRes. toolbarTextTitle

                    helper.j(ViewIds.ttv_title, AppHelper.getAppContext().getResources().getColor(textTitle))
                    helper.j(ViewIds.ttv_content, AppHelper.getAppContext().getResources().getColor(textTitle))


                } else {
                    // Otherwise both texts take the theme's own text colour.
                    helper.j(ViewIds. ttv_title, ColorUtils.parseColor(themeColor?.textColor))
                    helper.j(ViewIds. ttv_content, ColorUtils.parseColor(themeColor?.textColor))
                }


                // Assumes the row background is a GradientDrawable and tints it with the theme's
                // background colour.
                val bg = layout.background as GradientDrawable
                bg.setColor(ColorUtils.parseColor(themeColor?.bgColor))
            }

            // A new listener is set on every bind, so a recycled row always reports the item it
            // currently shows.
            layout.setOnClickListener(ViewClickListener(0, this, item))

        }
    }
}
