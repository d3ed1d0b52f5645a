/*
 * Builds a screen of tappable views, each given its own PatriarchClickListener with an integer
 * code, so one listener class tells taps apart by code and reports back to this activity. initView
 * reads the "Child_head" intent extra into childHeadType, and that value picks the coloring: type
 * 1 paints the view bound as B with colorStatusBar, while other types use the theme background
 * color. initInfo reads childHeadType too, and only type 1 changes the system status bar, to black
 * in night mode or colorStatusBar otherwise. So initInfo sees the intent value only if it runs
 * after initView; before that, the default 1 applies.
 */
package com.dradanor.orunningplus.function.main.fit4Kid

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt

import appcontext.AppContextProvider

import com.just.agentweb.R as AgentWebR
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHeadPortraitPatriarchBinding
import com.dradanor.orunningplus.utils.PreferenceUtils2

import com.valbelia.bluetooth.conn.ConnHelper

import callbacks.NavigationListener

import clicks.PatriarchClickListener

import userinfo.UserInfoStore

class PatriarchHeadPortraitActivity :
    BaseActivity<ActivityHeadPortraitPatriarchBinding>() {
    /**
     * Starts at 1, the same value used when the intent has no "Child_head" extra, so a missing
     * extra gives the fixed status-bar coloring in both initView and initInfo.
     */
    var childHeadType: Int = 1

    /**
     * Created as a property initializer because the Activity Result API needs registration before
     * the activity reaches STARTED; the chosen media goes to a NavigationListener with code 16.
     */
    val photoPickerLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
        NavigationListener(this, 16)
    )

    val userInfo: UserInfoModel?
    var portraitSize: Int

    /**
     * The user reference is read once at construction and the field is never reassigned
     * afterwards.
     */
    init {
        this.userInfo = UserInfoStore.getCurrentUser()
        this.portraitSize = 12
    }


    override fun getLayoutId(): Int = R.layout.activity_head_portrait_patriarch

    override fun initView() {
        // For example, an extra of 2 takes the theme-background branch below, and a missing extra
        // gives 1.
        childHeadType = intent.getIntExtra("Child_head", 1)
        if (themeColor?.textColor != null) {
            if (childHeadType == 1) { //这里是不可以换色的

            } else {
                // A null or empty theme background string falls back to white, so only a non-empty
                // value reaches Color.parseColor.
                val backgroundColor = themeColor?.backgroundColor
                mBind.B.setBackgroundColor(
                    if (backgroundColor != "" && !TextUtils.isEmpty(backgroundColor)) Color.parseColor(backgroundColor)
                    else ContextCompat.getColor(this, AgentWebR.color.white)
                )
            }
        }

        // Every tappable view gets a fresh listener with its own code; across this method each
        // code from 0 to 26 appears exactly once.
        mBind.z.setOnClickListener(
            PatriarchClickListener(
                this,
                22
            )
        )
        mBind.y.setOnClickListener(
            PatriarchClickListener(
                this,
                23
            )
        )
        mBind.A.setOnClickListener(
            PatriarchClickListener(
                this,
                24
            )
        )
        if (themeColor?.textColor != null) {
            val textColor = themeColor?.textColor
            // Uses the same empty-or-null fallback to white as the background color above.
            mBind.C.setTextColor(
                if (textColor != "" && !TextUtils.isEmpty(textColor)) Color.parseColor(textColor)
                else ContextCompat.getColor(this, AgentWebR.color.white)
            )
        }
        // Type 1 colors B with colorStatusBar; if the lookup through the shared app context
        // throws, it is logged and retried with ConnHelper.getColor on OSportApplication.context.
        if (childHeadType == 1) {
            val colorStatusBar = try {
                ContextCompat.getColor(AppContextProvider.getInstance().getContext(), R.color.colorStatusBar)
            } catch (e: Exception) {
                ConnHelper.logError("getColor Exception :", e.message)
                ConnHelper.getColor(OSportApplication.context, R.color.colorStatusBar)
            }
            mBind.B.setBackgroundColor(colorStatusBar)
        }
        // This runs after the themed text color above, so the white value set here is the one that
        // stays on C.
        mBind.C.setTextColor(if (TextUtils.isEmpty("#ffffff")) Color.WHITE else "#ffffff".toColorInt())

        mBind.a.setOnClickListener(
            PatriarchClickListener(
                this,
                25
            )
        )
        // The remaining codes continue the same scheme, one distinct integer per view.
        mBind.b.setOnClickListener(PatriarchClickListener(this, 9))
        mBind.c.setOnClickListener(PatriarchClickListener(this, 14))
        mBind.d.setOnClickListener(PatriarchClickListener(this, 15))
        mBind.e.setOnClickListener(PatriarchClickListener(this, 16))
        mBind.f.setOnClickListener(PatriarchClickListener(this, 17))
        mBind.g.setOnClickListener(PatriarchClickListener(this, 18))
        mBind.h.setOnClickListener(PatriarchClickListener(this, 19))
        mBind.i.setOnClickListener(PatriarchClickListener(this, 20))
        mBind.j.setOnClickListener(PatriarchClickListener(this, 21))
        mBind.k.setOnClickListener(
            PatriarchClickListener(
                this,
                26
            )
        )
        mBind.l.setOnClickListener(PatriarchClickListener(this, 0))
        mBind.m.setOnClickListener(PatriarchClickListener(this, 1))
        mBind.n.setOnClickListener(PatriarchClickListener(this, 2))
        mBind.o.setOnClickListener(PatriarchClickListener(this, 3))
        mBind.p.setOnClickListener(PatriarchClickListener(this, 4))
        mBind.q.setOnClickListener(PatriarchClickListener(this, 5))
        mBind.r.setOnClickListener(PatriarchClickListener(this, 6))
        mBind.s.setOnClickListener(PatriarchClickListener(this, 7))
        mBind.t.setOnClickListener(PatriarchClickListener(this, 8))
        mBind.u.setOnClickListener(PatriarchClickListener(this, 10))
        mBind.v.setOnClickListener(PatriarchClickListener(this, 11))
        mBind.w.setOnClickListener(PatriarchClickListener(this, 12))
        mBind.x.setOnClickListener(PatriarchClickListener(this, 13))
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    companion object {
        const val DEFAULT_CHILD_HEAD: Int = 0
    }

    override fun initInfo() {
        // Only type 1 changes the system status bar; any other type leaves it as it is here.
        if (childHeadType == 1) {

            // 标题栏颜色
            com.dradanor.orunningplus.utils.DateUtils.initStatusBar(this)
            com.dradanor.orunningplus.utils.DateUtils.initStatusBarStyle(this)
            // "IS_NIGHT" defaults to false, so when the preference is missing the colorStatusBar
            // branch runs.
            val isNight = PreferenceUtils2.getBoolean("IS_NIGHT", false)
            if (isNight) {
                val black = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), AgentWebR.color.black)
                } catch (e: Exception) {
                    ConnHelper.logError("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.context, AgentWebR.color.black)
                }
                com.dradanor.orunningplus.utils.DateUtils.setStatusBarColor(this, black)
            } else {
                val colorStatusBar = try {
                    ContextCompat.getColor(AppContextProvider.getInstance().getContext(), R.color.colorStatusBar)
                } catch (e: Exception) {
                    ConnHelper.logError("getColor Exception :", e.message)
                    ConnHelper.getColor(OSportApplication.context, R.color.colorStatusBar)
                }
                com.dradanor.orunningplus.utils.DateUtils.setStatusBarColor(this, colorStatusBar)
            }
        }
    }
}
