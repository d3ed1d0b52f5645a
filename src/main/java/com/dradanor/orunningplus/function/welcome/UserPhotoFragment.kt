/*
 * Lets the user pick an avatar in the welcome flow, either one of the preset images or a photo
 * from the device. initView attaches a PhotoClickListener to six views with indexes 0 to 5 and
 * themes the screen. pickImage opens either a storage-permission request or the system photo
 * picker, and the picker's result goes to ActionRouter. saveAvatar writes selectedIndex to
 * preferences and imagePath to the database, together with the cached user row. The fragment never
 * assigns selectedIndex or imagePath itself, so they must be set elsewhere before saveAvatar runs.
 */
package com.dradanor.orunningplus.function.welcome

import android.Manifest
import android.graphics.drawable.GradientDrawable
import android.os.Build
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentUserphotoBinding
import com.dradanor.orunningplus.function.main.startSport.ActionRouter
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.manager.AppState
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.SettingsStore
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.manager.RealmWriteBlock
import data.RealmHolder
import app.multi.MultiTaskHolder
import welcome.PermissionCallback
import welcome.PhotoClickListener

class UserPhotoFragment : BaseFragment<FragmentUserphotoBinding?>() {
    
    override fun getLayoutId() = LayoutIds.fragment_userphoto

    override fun initInjector(){}

    /**
     * Both values are read once when the fragment is constructed, so later changes to the current
     * user or the theme setting are not seen by this instance.
     */
    val userInfo = AppState.getCurrentUserInfo()
    val useDefaultTheme = SettingsStore.getInstance().isRemoteThemeHomeCardColor

    var selectedIndex = 0
    var imagePath = ""

    /**
     * AndroidX accepts registerForActivityResult only before the fragment reaches STARTED, so it
     * is called in a property initializer; onDestroy unregisters the launcher.
     */
    val photoPickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ActionRouter(this, 28))

    override fun initView() {

        // Each view gets its own listener instance, tagged 0 to 5.
        getMBind()!!.e.setOnClickListener(PhotoClickListener(this, 0))
        getMBind()!!.f.setOnClickListener(PhotoClickListener(this, 1))
        getMBind()!!.m.setOnClickListener(PhotoClickListener(this, 2))
        getMBind()!!.g.setOnClickListener(PhotoClickListener(this, 3))
        getMBind()!!.d.setOnClickListener(PhotoClickListener(this, 4))
        getMBind()!!.c.setOnClickListener(PhotoClickListener(this, 5))


        // Marks the progress header as the first step with the step-one image, and gives its three
        // labels gray, normal and gray colors until the theme below overrides them.
        getMBind()!!.o.a.setImageResource(DrawableRes2.progress_1_select)
        getMBind()!!.o.c.setTextColor(getBGGrayColor())
        getMBind()!!.o.d.setTextColor(getTextColor())
        getMBind()!!.o.b.setTextColor(getBGGrayColor())
        // Theming runs only when a navigation background color is configured; otherwise the
        // layout's own colors and the progress colors above stay.
        if (getNavBackColor1() != "") {
            //背景颜色
            if(!useDefaultTheme){
                // With the remote theme off, five containers take the first background color and
                // every label turns white.
                getMBind()!!.b.setBackgroundColor(AppUtils2.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
                getMBind()!!.i.setBackgroundColor(AppUtils2.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
                getMBind()!!.k.setBackgroundColor(AppUtils2.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
                getMBind()!!.l.setBackgroundColor(AppUtils2.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
                getMBind()!!.j.setBackgroundColor(AppUtils2.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
                //文字颜色
                getMBind()!!.n.setTextColor(AppUtils.getColorCompat(com.dradanor.orunningplus.ColorRes.white_bg_color))
                getMBind()!!.o.d.setTextColor(AppUtils.getColorCompat(com.dradanor.orunningplus.ColorRes.white_bg_color))
                getMBind()!!.o.c.setTextColor(AppUtils.getColorCompat(com.dradanor.orunningplus.ColorRes.white_bg_color))
                getMBind()!!.o.b.setTextColor(AppUtils.getColorCompat(com.dradanor.orunningplus.ColorRes.white_bg_color))
            }
            // This block runs after the one above, so a configured global text color overrides the
            // white labels and b's background is set again.
            if (getglobalTextColor1() != "") {
                //文字
                getMBind()!!.n.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
                getMBind()!!.o.d.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
                getMBind()!!.o.c.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))
                getMBind()!!.o.b.setTextColor(AppUtils2.parseColorOrWhite(getglobalTextColor1()))

                //背景两个颜色
                if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(AppUtils2.parseColorOrWhite(getBackGroundColorLists()?.get(0)), AppUtils2.parseColorOrWhite(getBackGroundColorLists()?.get(1)))
                    )
                    getMBind()!!.b.background = gradientDrawable
                } else {
                    getMBind()!!.b.setBackgroundColor(AppUtils2.parseColorOrWhite(getBackGroundColorLists()?.get(0)))
                }
            }
        }
    }

    override fun lazyLoadData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        photoPickerLauncher.unregister()
    }

    override fun viewResume() {

    }


    fun pickImage(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {//图片选择器，tm版本之后有自己的图片选择器
            val permissionTask = MultiTaskHolder(21)
            permissionTask.host = this
            permissionTask.permissions(mutableListOf(Manifest.permission.READ_EXTERNAL_STORAGE)).request(PermissionCallback(this))
        } else {
            photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
    }

    /**
     * Stores the chosen avatar: a preset's index under avatar_selection (as the profile and settings
     * pages read it; "12" for a picked photo) and the photo's path on the user row (case 27).
     */
    fun saveAvatar() {
        // Indexes 0 to 4 are stored as their own digits, so 3 becomes "3"; the value comes first
        // and the key second.
        SpUtils.putString(if (selectedIndex == 5) "12" else selectedIndex.toString(), "avatar_selection")
        // writeBlocking returns only after the write finishes on the calling thread;
        // RealmWriteBlock gets this fragment and imagePath, which is passed as is, even when still
        // empty.
        RealmHolder.db.writeBlocking(RealmWriteBlock(27, this, imagePath))
    }

    /** The user row, gender and nickname that the photo write stores with the photo path. */
    val userInfoModel: UserInfoModel
        get() = userInfo

    /**
     * This is read from the user row captured at construction and is not reloaded on each call.
     */
    val gender: Int
        get() = userInfo.gender

    val nickname: String
        get() = userInfo.nickName
}
