/*
 * Handles the two buttons of the name dialog on UserInfoActivity. OK rejects a name longer than 20
 * characters with a toast. Otherwise it writes the name, syncs the user and refreshes the page.
 * When childType is 0 in either listed app package, it also puts the name on the PatriarchBean for
 * the stored BACKGROUND_HEAND_ID and posts that bean as a sticky event.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.function.googleDrive.RealmBlockAction
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.DbQueryUtils
import com.vicpin.krealmextensions.n
import com.vicpin.krealmextensions.q
import debug.DebugLog
import data.RealmHolder
import event.EventMessage

class UserNameDialogListener(
        private val dialog: CommonDialog,
        private val activity: UserInfoActivity
    ) : CommonDialog.OnClickBottomListener {


        override fun onCancelClick() {
            dialog.dismiss()
        }

        override fun onOkClick() {
            val editText = dialog.getEditText()
            // With no edit text, the safe call yields null and toString turns it into the text
            // "null".
            val test = editText?.getText().toString()
            val oldUser: UserInfoModel? = DbQueryUtils.queryUserInfo(RealmHolder.db)
            // The limit counts chars: 20 passes and 21 shows the toast.
            if (test.length > 20) {
                activity.showToast(activity.getString(R.string.user_info_chage_message))
            } else {
                // writeBlocking returns only after it commits, so updateUser and refreshView see
                // the new name.
                RealmHolder.db.writeBlocking(UserLogWriter(test, oldUser, 1))
                RealmHolder.db.writeBlocking(UserInfoStringWriter(activity, test, 1))
                ServiceLocator.getSyncManager()
                    .updateUser(activity.userModel, true)
                SpUtils.put(true, "name_stored")
                activity.refreshView()


                if(activity.childType == 0){
                    var packageName = DebugLog.getPackageName(OSportApplication.helper, DateUtils.appPackage)

                    if(packageName == "com.dradanor.fitness4kids" || packageName == "com.abyxfit.abyxfitkiddo"){
                        val id= SpUtils.getInt("BACKGROUND_HEAND_ID",0)
                        val patriarchBean: PatriarchBean? = PatriarchBean().n(RealmBlockAction(id, 4)) as PatriarchBean?
                        patriarchBean?.setName(test)
                        patriarchBean?.setId(id)
                        //储存
                        if (patriarchBean != null) {
                            patriarchBean.q()
                        }
                        activity.refreshView()
                        LogUtils.log("输出patriarchBean=="+patriarchBean+"++"+id)
                        if (patriarchBean != null) {
                            // postSticky keeps the event for subscribers that register later, so a
                            // screen opened afterwards still receives the renamed bean.
                            org.greenrobot.eventbus.EventBus.getDefault()
                                .postSticky(EventMessage("children_main_message", patriarchBean))
                        }
                    }
                }

                // The dialog closes only on the accepted path, so a rejected name stays open for
                // editing.
                dialog.dismiss()
            }
        }
    }
