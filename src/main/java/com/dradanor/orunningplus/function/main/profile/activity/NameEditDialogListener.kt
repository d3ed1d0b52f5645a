/*
 * Handles the bottom buttons of a name-edit CommonDialog. Cancel just dismisses it. OK checks the
 * entered name, writes it through two blocking Realm transactions, pushes the user model to
 * DeviceManager, sets a preference flag and refreshes the activity before dismissing.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.DbQueryUtils
import res.StringRes
import data.RealmHolder

/**
 * 姓名修改页按钮回调：确定按钮保存姓名后关闭对话框；取消按钮关闭对话框。
 */
class NameEditDialogListener(val dialog: CommonDialog, val activity: LimitUserInfoActivity) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialog.dismiss()
    }
    override fun onOkClick() {
        // 获取对话框中的文本
        val tvContent = dialog.editText?.text.toString()
        // The record is queried before any write, so UserLogWriter receives it as it stands before
        // this edit.
        val userInfo = DbQueryUtils.queryUserInfo(RealmHolder.db) as UserInfoModel?
        // 检查编辑框内容长度
        if (tvContent.length > 20) {
            val msg = activity.getString(StringRes.user_info_chage_message)
            activity.showToast(msg)
            return
        }
        // 执行数据库写操作
        RealmHolder.db.writeBlocking(UserLogWriter(tvContent, userInfo, 0))
        // 再次执行数据库写操作
        RealmHolder.db.writeBlocking(CheckDialog(activity, tvContent, 3))
        DeviceManager.getInstance().updateUserInfo(activity.userModel, true)
        // 存储标志到 SharedPreferences，表示名称已存储
        SpUtils.put(true, "name_stored")
        // 刷新用户信息
        activity.refreshUserInfo()
        // 关闭对话框
        dialog.dismiss()
    }
}
