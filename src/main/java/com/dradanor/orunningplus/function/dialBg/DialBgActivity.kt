package com.dradanor.orunningplus.function.dialBg

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.WatchfaceResponse
import com.dradanor.orunningplus.databinding.ActivityDialBgBinding

/**
 * The watch-face backgrounds the server offers: a tap on one hands its address back to the
 * designer (CallbackDispatcher 19, result code 10, extra "dial_design_bg").
 */
class DialBgActivity : BaseActivity<ActivityDialBgBinding>() {

    /** The backgrounds' addresses, in the server's order. */
    val urlList = ArrayList<String>()

    override fun getLayoutId(): Int = R.layout.activity_dial_bg

    override fun initView() {
    }

    override fun initData() {
    }

    companion object {
        /** Takes the wallpapers of the server's answer (format "1") as the list. */
        @JvmStatic
        fun applyWatchfaceResponse(activity: DialBgActivity, response: WatchfaceResponse) {
            activity.urlList.clear()
            response.wallpaper?.let { activity.urlList.addAll(it) }
        }
    }
}
