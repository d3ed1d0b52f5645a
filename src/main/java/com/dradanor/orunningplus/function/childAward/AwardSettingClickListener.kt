/*
 * One click listener serves several buttons of the award settings screen, and the type fixed at
 * construction chooses the action. Type 0 closes the screen, 1 saves the activity's
 * childRewardBean, 2 runs c on that bean and closes, 3 and 4 open the name editor and icon picker
 * for a result, and any other type shows the coin picker. Results from the editor and icon picker
 * come back to the activity under request codes 1004 and 1001. Save and type 2 act on the bean the
 * activity holds, so the activity must have filled it first.
 */
package com.dradanor.orunningplus.function.childAward

import app.callbacks.RealmQueryBlock
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.jieli.jl_rcsp.tool.callback.OptionsConfirmListener
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import com.dradanor.orunningplus.view.pickerView.view.OptionsPickerView
import com.vicpin.krealmextensions.b
import com.vicpin.krealmextensions.c
import res.StringRes

class AwardSettingClickListener(val activity: AwardSettingActivity, val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // Saving is refused with a toast while the name view still shows its literal
                // prompt text, so a reward is not stored without a name being entered.
                if (activity.mBind.tvAwardName.text != "输入名称") {
                    // An id of -1 marks a reward not yet stored. Only then does it get a fresh id
                    // from incrementaID and an owner from the "child_id" preference (default 0),
                    // so editing an existing reward keeps its id and owner.
                    if (activity.childRewardBean.id == -1L) {
                        activity.childRewardBean.id = activity.childRewardBean.incrementaID()
                        activity.childRewardBean.userId = SpUtils.get("child_id", 0).toLong()
                    }
                    activity.childRewardBean.b()
                    LogUtils.log("保存 childRewardBean -》 " + activity.childRewardBean + "++" + activity.mBind.tvAwardName.text)
                    activity.finish()
                } else {
                    activity.showToast(StringRes.reward_name_alert_tip)
                }
            }
            2 -> {
                activity.childRewardBean.c(RealmQueryBlock(activity, 10))
                activity.finish()
            }
            3 -> {
                activity.startActivityForResult(
                    Intent(activity, AwardNameEditActivity::class.java),
                    1004
                )
            }
            4 -> {
                activity.startActivityForResult(
                    Intent(activity, AwardIconSelectActivity::class.java),
                    1001
                )
            }
            else -> {
                // Any type above 4 falls here, so every such button opens the same coin picker.
                val title = ConnHelper.getStringResource(OSportApplication.appHelper, StringRes.task_edit_coins, "getString(...)")
                val options1Items = activity.coinList
                // The picker takes its colours from the activity's theme fields and attaches to
                // the activity's content view. It always starts on index 0, not on the reward's
                // current coin value.
                val pvOptions: OptionsPickerView<Any> = OptionsPickerBuilder(activity, OptionsConfirmListener(15, title, activity))
                    .setTitleColor(activity.titleColor)
                    .setSubmitColor(activity.iconColor)
                    .setCancelColor(activity.iconColor)
                    .setTextColorCenter(activity.iconColor)
                    .setTitleText(title)
                    .setDecorView(
                        activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                    )
                    .setSelectOptions(
                        0
                    )
                    .setCyclic(false, false, false)
                    .setSubmitText(activity.getString(StringRes.ok))
                    .setCancelText(activity.getString(StringRes.button_cancel))
                    .setTitleBgColor(activity.backgroundColor)
                    .setBgColor(activity.backgroundColor)
                    .build()
                // coinList fills the only column; the other two columns are null, so the picker
                // shows a single wheel.
                pvOptions.setNPicker(options1Items, null, null)
                pvOptions.show()
            }
        }
    }

}
