package com.dradanor.orunningplus.function.ai

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityOpenaiImageShowBinding

/**
 * Shows an AI-made watch-face picture; callers pass its file path as the "IMAGE_URL" extra.
 */
class AIImageShowActivity : BaseActivity<ActivityOpenaiImageShowBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_openai_image_show

    override fun initView() {
    }

    override fun initData() {
    }
}
