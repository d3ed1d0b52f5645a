/*
 * Dispatches a click on the user-profile screen to one action fixed by actionId: 0 opens a web
 * page, 1 and 2 handle the avatar, 3 opens PatriarchMainActivity, 4 saves the profile, 5 exports
 * health data, and 6 or any other value opens an export screen. No state is kept here; every
 * branch reads or changes the activity's fields (childType, userModel, pickImageLauncher,
 * exportJob, mBind) at click time and navigates through its helpers.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.PatriarchBean
import com.dradanor.orunningplus.function.main.clockface.ClockFaceTask
import com.dradanor.orunningplus.function.main.clockface.ClockFaceTimerTask
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchHeadPortraitActivity
import com.dradanor.orunningplus.function.main.fit4Kid.PatriarchMainActivity
import com.dradanor.orunningplus.function.retrofitLog.AppDateExportRetrofitActivity
import com.dradanor.orunningplus.function.settings.AppDateExportActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.AppHelper
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.l
import com.vicpin.krealmextensions.n
import com.vicpin.krealmextensions.q
import res.StringRes
import constants.IntentExtras
import appcontext.AppContextProvider
import event.EventMessage
import debug.DebugLog
import welcome.WelcomeHelper
import kotlinx.coroutines.launch
import java.util.Timer

class ProfileClickListener(private val activity: UserInfoActivity,private val actionId: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when(actionId){
            0 -> {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra(IntentExtras.EXTRA_URL, AppUtils2.webUrl())
                activity.startActivity(intent)
            }
            1 -> { // pick avatar
                // For the two app ids compared below, avatar picking goes to
                // PatriarchHeadPortraitActivity exactly as action 2 does; every other id uses the
                // system photo picker.
                val SUBSCRIBE = DebugLog.appId(OSportApplication.helper, AppUtils2.appConfig)
                if (SUBSCRIBE.equals("com.dradanor.fitness4kids")|| SUBSCRIBE.equals("com.abyxfit.abyxfitkiddo")){
                    // childType 0 starts the screen with Child_head set to 0, and other values use
                    // startToNewTask without that extra.
                    if (activity.childType==0){
                        val intent = Intent(activity, PatriarchHeadPortraitActivity::class.java)
                        intent.putExtra("Child_head",0)
                        activity.startActivity(intent)
                    }else {
                        activity.startToNewTask(PatriarchHeadPortraitActivity::class.java)
                    }
                } else {
                    // On Android 13 (API 33) and later the picker launches with no permission
                    // check; older versions need READ_EXTERNAL_STORAGE granted first.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        activity.pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    } else {
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                            PackageManager.PERMISSION_GRANTED) {
                            activity.pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                        } else {
                            // Without the permission, a confirm dialog is shown in place of the
                            // picker, and PhotoPermissionClickListener, given both the dialog and
                            // the activity, handles its buttons.
                            val dialog = CommonDialog().setTitle(AppHelper.appContext().resources.getString(StringRes.reminder))
                                .setMessage(AppHelper.appContext().resources.getString(StringRes.permission_readstorage))
                                .setNegtiveText(AppHelper.appContext().resources.getString(StringRes.button_cancel))
                                .setPositiveText(AppHelper.appContext().resources.getString(StringRes.ok))
                            dialog.setOnClickBottomListener(PhotoPermissionClickListener(dialog, activity))
                            dialog.show(activity.supportFragmentManager,"photoPermissionDialog")
                        }
                    }
                }
            }
            2 -> {
                if (activity.childType==0){
                    val intent = Intent(activity, PatriarchHeadPortraitActivity::class.java)
                    intent.putExtra("Child_head",0)
                    activity.startActivity(intent)
                }else {
                    activity.startToNewTask(PatriarchHeadPortraitActivity::class.java)
                }
            }
            3 -> {
                activity.startToNewTask(PatriarchMainActivity::class.java)
            }
            4 -> { //Save
                // userModel is reloaded from WelcomeHelper.currentUser() before the name checks,
                // so both branches test what that call returns at click time; mUserModel is the
                // same object.
                activity.userModel = WelcomeHelper.currentUser()
                val mUserModel = activity.userModel
                if (activity.childType == 0) {
                    // With childType 0 the delete label is set first, and an empty name then ends
                    // the action silently, while the other branch shows a toast.
                    activity.mBind.tvDelete.text = OSportApplication.helper.getString(StringRes.delete)
                    if (activity.userModel.name != "") {
                        val patriarchBean = PatriarchBean()
                        patriarchBean.n(ClockFaceTask(2))
                        patriarchBean.c(ClockFaceTask(3))
                        LogUtils.log("输出===\$${SpUtils.getInt("background_color", 1)}++${PatriarchBean().l()}")
                        AppContextProvider.getInstance().currentId()
                        activity.startToNewTask(PatriarchMainActivity::class.java)
                        // postSticky keeps the event in EventBus after posting, so a subscriber
                        // that registers after this call still receives it.
                        org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage().apply { action = "patriarch_message" })
                    }
                } else {
                    if (mUserModel.name != "") {
                        val patriarchBean = PatriarchBean()
                        // The new bean takes the next id from IncrementaID(), the profile name,
                        // and the background_color preference, which defaults to 1.
                        patriarchBean.setId(patriarchBean.IncrementaID())
                        patriarchBean.setName(activity.userModel.name)
                        patriarchBean.setColor(SpUtils.getInt("background_color", 1))
                        // A stored avatar_selection other than the default "12" becomes the icon
                        // path, so "3" gives "3"; when nothing is stored, the read returns "12"
                        // and userModel.avatar is used.
                        if (!SpUtils.getString("avatar_selection", "12").equals("12")) {
                            patriarchBean.setIconPath(SpUtils.getString("avatar_selection", "12"))
                        } else {
                            patriarchBean.setIconPath(activity.userModel.avatar)
                        }
                        // q() runs on the fully filled bean, and ServiceLocator is then updated,
                        // both before the screen switch.
                        patriarchBean.q()
                        ServiceLocator.getInstance().update()
                        LogUtils.log("输出===\$${SpUtils.getInt("background_color", 1)}++${PatriarchBean().l()}")
                        AppContextProvider.getInstance().currentId()

                        activity.startToNewTask(PatriarchMainActivity::class.java)
                        org.greenrobot.eventbus.EventBus.getDefault().postSticky(EventMessage().apply { action = "patriarch_message" })
                    } else {
                        // An empty name saves nothing and shows a short toast that joins the
                        // profile_name and cant_null strings.
                        Toast.makeText(
                            AppHelper.appContext(),
                            "${activity.getString(StringRes.profile_name)}${activity.getString(
                                StringRes.cant_null)}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }


            }
            5 -> { //Export health data
                // A new Timer runs ClockFaceTimerTask, given UserInfoCallbacks and 1, once after
                // 60 * 1000 = 60,000 ms. The loading indicator is then shown and exportHealthData
                // is launched in a coroutine on the activity, so onClick returns without waiting
                // for it.
                Timer().schedule( ClockFaceTimerTask( UserInfoCallbacks(activity), 1), 60 * 1000L)
                activity.exportJob.showLoading(activity, OSportApplication.helper.getString(StringRes.export_health_data))
                activity.launch {
                    activity.exportHealthData()
                }

            }
            6->{
                activity.startTo(AppDateExportActivity::class.java)
            }
            else->{
                // Reached for every actionId outside 0 to 6.
                activity.startTo(AppDateExportRetrofitActivity::class.java)

            }
        }

    }


}
