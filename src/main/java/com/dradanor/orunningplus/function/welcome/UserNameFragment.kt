/*
 * Asks for the user's name in the welcome flow and themes the progress header and info background
 * from the navigation, text and background colours. Saving a name of at most 20 characters writes
 * it into the current welcome user inside a blocking Realm write, requests a sync of user info
 * only, sets name_stored and moves to the next step. Skip moves on without touching the user.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import com.just.agentweb.R
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentUsernameBinding
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.Utils
import com.dradanor.orunningplus.view.DbQueryUtils

import res.StringRes

import welcome.WelcomeHelper

import data.RealmHolder

class UserNameFragment : BaseFragment<FragmentUsernameBinding>(), View.OnClickListener {
    /**
     * Read once at creation; if null, the write block changes nothing and the sync is still called
     * with null.
     */
    val userInfo = WelcomeHelper.currentUser()
    var userName: String? = null
    val isMetric = Utils.getUnitSetting().isMetric()
    override fun getLayoutId() = LayoutIds.fragment_username

    override fun initInjector() {

    }

    override fun initView() {
        LogUtils.debug("usernameFragment  init ")
        //显示第一张进度图片
        mBind.sourceProgressbar.stepOne.setImageResource(
            DrawableRes.progress_1_select
        )

        mBind.sourceProgressbar.stepDesMan.setTextColor(BGGrayColor)
        mBind.sourceProgressbar.stepTvInformations.setTextColor(TextColor)
        mBind.sourceProgressbar.stepDesWoman.setTextColor(BGGrayColor)
        // Recolours only when a navigation colour exists. Texts switch to
        // white and a missing colour falls back to white.
        if (NavBackColor1 != "") {
            mBind.clInfoBg.setBackgroundColor(
                backGroundColorLists?.get(0).let {
                    if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it)
                    else ResourceUtils.getColorCompat(R.color.white)
                }
            )
            mBind.sourceProgressbar.stepTvInformations.setTextColor(
                ResourceUtils.getColorCompat(
                    R.color.white
                )
            )
            mBind.sourceProgressbar.stepDesMan.setTextColor(
                ResourceUtils.getColorCompat(
                    R.color.white
                )
            )
            mBind.sourceProgressbar.stepDesWoman.setTextColor(
                ResourceUtils.getColorCompat(
                    R.color.white
                )
            )
        }

        // Runs after the white defaults above, so a global text colour overrides them; with
        // exactly two background colours a left-to-right gradient replaces the solid fill.
        if (getglobalTextColor1() != "") {

            mBind.sourceProgressbar.stepTvInformations.setTextColor(Utils.parseColorOrWhite(getglobalTextColor1()))
            mBind.sourceProgressbar.stepDesMan.setTextColor(
                Utils.parseColorOrWhite(
                    getglobalTextColor1()
                )
            )
            mBind.sourceProgressbar.stepDesWoman.setTextColor(
                Utils.parseColorOrWhite(
                    getglobalTextColor1()
                )
            )

            if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
                val colors = intArrayOf(
                    Utils.parseColorOrWhite(backGroundColorLists?.get(0)),
                    Utils.parseColorOrWhite(backGroundColorLists?.get(1))
                )
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                mBind.clInfoBg.background = gradientDrawable
            } else {
                mBind.clInfoBg.setBackgroundColor(
                    Utils.parseColorOrWhite(
                        backGroundColorLists?.get(0)
                    )
                )
            }

        }
        // Both buttons go through onClick, which tells them apart by view id.
        mBind.ivSaveusername.setOnClickListener(this)

        mBind.btSkipsaveuser.setOnClickListener(this)


    }


    override fun lazyLoadData() {

    }

    override fun viewResume() {

    }

    public override fun onClick(v: View?) {
        when (v?.id) {

            ViewIds.iv_saveusername -> {
                //将用户名数据存入数据库
                userName = mBind.etSaveusername.text.toString()
                // A name longer than 20 characters only shows a toast, so nothing is saved and the
                // step stays open.
                if (userName?.length?:0 > 20 ) {
                    showToast(getString(StringRes.user_info_chage_message))
                } else {
                    LogUtils.debug("mUser==${userInfo}")
                    try {
                        // writeBlocking runs the block in a write transaction and waits for it;
                        // any exception is only logged, and the sync and next step still run.
                        RealmHolder.db.writeBlocking {
                            userInfo?.run {
                                this.first_name = userName
                                // The whole entry goes into first_name and last_name is cleared.
                                this.last_name = ""
                                // Reads the unit setting at save time, so a unit chosen in an
                                // earlier step is stored.
                                this.isMetric = Utils.getUnitSetting().isMetric()
                            }
                        }

                    } catch (e: Exception) {
                        DbQueryUtils.loge("e", e)
                    }
                    // Requested even when the write above failed, and only user info is synced.
                    ServiceLocator.getSyncManager().updateUserInfo(userInfo , isSyncOnlyUserInfo = true)
                    // text.toString() gives a non-null string, so an empty entry also sets
                    // name_stored.
                    if (userName != null) {
                        SpUtils.save(true, "name_stored")
                    }
                    showWelecomNext()
                }
            }
            // Skip leaves userInfo and name_stored untouched.
            ViewIds.bt_skipsaveuser -> {
                showWelecomNext()
                LogUtils.debug("mBind.btSkipsaveuser  next")
            }
        }
    }

}
