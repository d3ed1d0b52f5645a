package com.dradanor.orunningplus.function.main.profile.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityLimitUserInfoBinding
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.view.CommonDialog
import data.RealmHolder
import res.StringRes

/**
 * The Limit edition's profile: the user's picture and name, and the data export rows. Opened with
 * "limitFirst" from the first start, leaving it goes on to the main screen.
 */
class LimitUserInfoActivity : BaseActivity<ActivityLimitUserInfoBinding>() {

    /** The stored user, re-read when the screen starts. */
    var userModel: UserInfoModel = DeviceManager.instance.currentUser()

    /** The same user, under the name the profile writers read. */
    val userInfo: UserInfoModel
        get() = userModel

    /** Whether leaving this screen goes on to the main screen (the first start). */
    var startMainOnFinish = false

    val loadingDialog = com.google.crypto.tink.internal.t_2()

    /** The picked picture becomes the user's photo. */
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            val path = uri.toString()
            RealmHolder.db.writeBlocking {
                findLatest(userModel)?.photoPath = path
            }
            userModel = DeviceManager.instance.currentUser()
            SpUtils.put(true, "name_path")
            showUser()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_limit_user_info

    override fun initView() {
        startMainOnFinish = intent.getBooleanExtra("limitFirst", false)
        val root = mBind.root
        root.findViewById<View>(R.id.iv_limit_avatar).setOnClickListener(LimitUserInfoClickListener(this, 0))
        root.findViewById<View>(R.id.tv_limit_back).setOnClickListener(LimitUserInfoClickListener(this, 1))
        root.findViewById<View>(R.id.tv_limit_done).setOnClickListener(LimitUserInfoClickListener(this, 2))
        root.findViewById<View>(R.id.tv_limit_export).setOnClickListener(LimitUserInfoClickListener(this, 3))
        root.findViewById<View>(R.id.tv_limit_data_export).setOnClickListener(LimitUserInfoClickListener(this, 4))
        root.findViewById<View>(R.id.tv_limit_log_export).setOnClickListener(LimitUserInfoClickListener(this, 5))
        root.findViewById<View>(R.id.tv_limit_faq).setOnClickListener(LimitUserInfoClickListener(this, 6))
    }

    override fun initData() {
        userModel = DeviceManager.instance.currentUser()
        showUser()
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    private fun showUser() {
        mBind.root.findViewById<TextView>(R.id.tv_limit_name).text = userModel.name
        val photo = userModel.photoPath
        if (!photo.isNullOrEmpty()) {
            Glide.with(this).load(photo).into(mBind.root.findViewById<ImageView>(R.id.iv_limit_avatar))
        }
    }

    /** Opens the system photo picker for the user's picture. */
    fun choosePhoto() {
        pickImageLauncher.launch(
            PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build()
        )
    }

    /** Explains why the storage permission is needed before the picker can open. */
    fun showPermissionDialog() {
        val dialog = CommonDialog().setTitle(getString(StringRes.reminder))
            .setMessage(getString(StringRes.permission_readstorage))
            .setSingle(true)
            .setPositiveText(getString(StringRes.ok))
        dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                dialog.dismiss()
            }

            override fun onCancelClick() {
                dialog.dismiss()
            }
        })
        dialog.show(supportFragmentManager, "limitPhotoPermissionDialog")
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog.B()
    }
}
