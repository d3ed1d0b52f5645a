/*
 * Groups three callbacks for the user info screen. Picking a gallery image resolves the URI to a
 * file path and runs two blocking Realm writes. It then syncs the user model to DeviceManager,
 * sets a preference flag and loads the photo into the avatar view. Choosing a birth date runs two
 * writes, syncs the model and asks the activity to refresh its birthday display, while run()
 * cancels the activity's export job. Every Realm write uses writeBlocking, so each callback waits
 * on its thread until its transactions commit.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import app.prefs.UserInfoWriteAction
import com.bumptech.glide.Glide
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.databinding.ActivityUserInfoBinding
import com.dradanor.orunningplus.function.connect.RealmWriteTask
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.Task
import com.dradanor.orunningplus.view.DbQueryUtils
import com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener
import data.RealmHolder
import app.ble2.BleHelper
import java.util.Date

/**
 * [UserInfoActivity]相册selectImageFromGallery()回调，
 * 获取到相册图片后更新DB并重新绑定到图片区域。
 * [Task]接口实现run()，exportJob仍在运行时将其取消。
 * [OnTimeSelectListener]接口（[UserInfoActivity]设置设定生日时弹出器的回调）更新生日数据到数据库后调用updateBirthday()。
 */
class UserInfoCallbacks(val activity: UserInfoActivity) : ActivityResultCallback<Uri?>, Task,
    OnTimeSelectListener {
    override fun onActivityResult(result: Uri?) {
        if (result != null) {
            // 使用选定的 URI 执行所需操作
            val realPath: String? = DateUtils.getRealPath(OSportApplication.getAppContext(), result)
            LogUtils.debug("PhotoPicker", "Selected URI: $realPath")
            // When the URI cannot be mapped to a path, nothing is written and only the debug line
            // above records the pick.
            if (realPath != null) {
                // Queried before the writes, so UserInfoWriteAction sees the record as it was
                // before the new photo is stored.
                val userInfo = DbQueryUtils.queryUserInfo(RealmHolder.db) as UserInfoModel?
                RealmHolder.db.writeBlocking(UserInfoWriteAction(userInfo, 9))
                RealmHolder.db.writeBlocking(UserInfoStringWriter(activity, realPath, 0))
                DeviceManager.getInstance().updateUserInfo(activity.userModel, false)
                SpUtils.put(true, "name_path")
                // The image shown is loaded from activity.userModel.photoPath, not from realPath
                // directly.
                Glide.with(activity).load(activity.userModel.photoPath).into((activity.mBind as ActivityUserInfoBinding).imgAv)
                BleHelper.logConcat("图片选择界面路径   ", activity.userModel.photoPath)
            }
        } else {
            // 用户取消了选择
            LogUtils.debug("PhotoPicker", "No media selected")
        }
    }

    override fun onTimeSelect(date: Date, v: View) {
        // As with the photo, the record is read before the writes and handed to BirthdayLogWriter
        // together with the chosen date.
        val userInfo = DbQueryUtils.queryUserInfo(RealmHolder.db) as UserInfoModel?
        RealmHolder.db.writeBlocking(BirthdayLogWriter(userInfo, date, 1))
        RealmHolder.db.writeBlocking(RealmWriteTask(20, activity, date))
        DeviceManager.getInstance().updateUserInfo(activity.userModel, false)
        activity.updateBirthday()
    }
    override fun run() {
        // Cancellation is requested only while the job is still active, and a finished job is left
        // as it is.
        if (activity.exportJob.isActive) activity.exportJob.cancel()
    }
}
