/*
 * Binds each SettingItem to a settings row with an icon, a label, a switch, an arrow and a
 * firmware-update flag. For every row, convert reads the shared colour model and tints the label
 * when a primary colour is set. It attaches a CheckedChangeListener and makes the switch visible
 * only when isShowSwitch is true. Only the row whose text matches the localized firmware setting
 * looks up a Realm FirmwareUpdateTimeModel for the current device. Item ids are the row positions.
 */
package com.dradanor.orunningplus.function.main.settings

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.just.agentweb.R
import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.suke.widget.SwitchButton
import data.RealmHolder
import listener.CheckedChangeListener
import res.StringRes

class SettingsAdapter(layoutResId: Int, data: ArrayList<SettingItem>) : BaseQuickAdapter<SettingItem, BaseViewHolder>(layoutResId, data) {


    //通知设置消息;
    init {
        SpUtils.getBoolean("notify_list", false)
    }

    override fun convert(helper: BaseViewHolder?, item: SettingItem?) {
        val model = LogUtils.instance.getDataColorModel()

        // A null item leaves the row's views as they were bound before.
        if (item != null) {
            helper?.g(ViewIds.iv_icon, item.recuseId)
            helper?.setText(ViewIds.tv_name, item.itemText)
            val customization_off = if (model?.primaryColor != null) model?.primaryColor else null
            if (customization_off != null) {
                // An empty primary colour falls back to Color.WHITE. Any other value must parse
                // with Color.parseColor, which throws IllegalArgumentException on an unknown
                // format.
                helper?.j(ViewIds.tv_name, if (model?.primaryColor == "" || TextUtils.isEmpty(model?.primaryColor)) Color.WHITE else Color.parseColor(model?.primaryColor));
                SpUtils.getBoolean("customization_ic", false);
            }

            val sb_item = helper?.getView<SwitchButton>(ViewIds.sb_item) as SwitchButton

            // The listener is attached again on every bind because holders are reused across
            // items.
            sb_item.setOnCheckedChangeListener(CheckedChangeListener(item, item, 1))

            if (item.isShowSwitch) {
                sb_item.setVisibility(View.VISIBLE)
                sb_item.setChecked(item.isEnable)
                helper!!.k(ViewIds.iv_arrow, false)
            } else {
                sb_item.setVisibility(View.GONE)
                helper!!.k(ViewIds.iv_arrow, true)
            }

            // The firmware row is recognised by its displayed text, so itemText must equal the
            // localized settings_firmware string exactly.
            if (item.itemText == AppHelper.getAppContext().getResources().getString(StringRes.settings_firmware)) {
                val DeviceManager3 = DeviceManager.instance
                val syncManager = ServiceLocator.getSyncManager()
                val deviceInfo = syncManager.getDeviceInfo()
                val realm = RealmHolder.db
                // This needs device info from the sync manager, and the !! throws when there is
                // none. first().find() returns the first record for this BLE address, or null when
                // none exists.
                val firmwareUpdateTimeModels: FirmwareUpdateTimeModel? = realm.query(FirmwareUpdateTimeModel::class, "bleAddress == \$0", deviceInfo!!.bleAddress).first().find()

                var firmUpdate: Boolean = false;
                // A stored record takes priority. The saved firm_check_new_version preference is
                // used only when no record exists for this device.
                if (firmwareUpdateTimeModels != null) {
                    firmUpdate = firmwareUpdateTimeModels.hasNewVersion;
                } else {
                    firmUpdate = SpUtils.getBoolean("firm_check_new_version", false)

                }

                helper.k(ViewIds.img_setting_item_update, firmUpdate)
            } else {
                helper.k(ViewIds.img_setting_item_update, false)

            }


        }
    }

    /**
     * Ids are positions, so an item's id changes when rows are inserted or removed before it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
