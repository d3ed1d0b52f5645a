package com.dradanor.orunningplus.function.pointer

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPointerBinding

/**
 * The watch's pointer (hands) settings, opened from the watch settings.
 */
class PointerActivity : BaseActivity<ActivityPointerBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_pointer

    override fun initView() {
    }

    override fun initData() {
    }
}
