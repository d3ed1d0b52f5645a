/*
 * Handles three events of the user info page, each through the LimitUserInfoActivity given at
 * construction. For a picked image it resolves the Uri to a path, writes it into the stored user
 * info, syncs the user and loads the new photo into the avatar. For a chosen birthday it writes
 * the date, syncs the user and refreshes the birthday shown. run cancels the activity's exportJob
 * only when the job is running.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import com.bumptech.glide.Glide
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.databinding.ActivityLimitUserInfoBinding
import com.dradanor.orunningplus.function.connect.RealmWriteTask
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.Task
import com.dradanor.orunningplus.view.DbQueryUtils
import com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener
import data.RealmHolder
import java.util.Date
import logging.LogHelper
import app.prefs.UserInfoWriteAction

class UserInfoPickerCallback(
    private val activity: LimitUserInfoActivity
) : ActivityResultCallback<Uri?>, Task, OnTimeSelectListener {


    override fun onActivityResult(it: Uri?) {
        if (it != null) {
            LogUtils.logWithTag("PhotoPicker", "Selected URI: $it")
            var path = DateUtils.getPathFromUri(AppHelper.getAppContext(), it)
            val model: UserInfoModel? = DbQueryUtils.queryUserInfo(RealmHolder.db)
            RealmHolder.db.writeBlocking(UserInfoWriteAction(model, 8))
            // Mode 0 of UserInfoWriter sets the photo path, and creates the user info if the call
            // on g finds none.
            RealmHolder.db.writeBlocking(UserInfoWriter(activity, path, 0))
            // writeBlocking returns only after its transaction commits, so the sync and the Glide
            // load both read the stored path.
            ServiceLocator.getSyncManager().updateUser(activity.userModel, false)
            SpUtils.put(true, "name_path")
            Glide.with(activity)
                .load(activity.userModel.photoPath()).into((activity.getMBind() as ActivityLimitUserInfoBinding).ivAvatar)

            LogHelper.logConcat("图片选择界面路径   ", activity.userModel.photoPath())


        } else {
            LogUtils.logWithTag("PhotoPicker", "No media selected")
        }

    }


    override fun run() {
        if (activity.exportJob.isRunning()) {
            activity.exportJob.cancel()
        }
    }

    override fun onTimeSelect(date: Date, v: View?) {
        val model: UserInfoModel? = DbQueryUtils.queryUserInfo(RealmHolder.db)
        // Both writes commit before updateUser and updateBirthday run, so those two calls see the
        // new date.
        RealmHolder.db.writeBlocking(BirthdayLogWriter(model, date, 0))

        RealmHolder.db.writeBlocking(RealmWriteTask(17, activity, date))
        ServiceLocator.getSyncManager()
            .updateUser(activity.userModel, false)
        activity.updateBirthday()

    }

}
