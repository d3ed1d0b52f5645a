package com.dradanor.orunningplus.function.ai

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityOpenaiDialBinding

/**
 * The AI watch-face screen, opened from the dial selection; a made picture opens in
 * AIImageShowActivity.
 */
class OpenAIDialActivity : BaseActivity<ActivityOpenaiDialBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_openai_dial

    override fun initView() {
    }

    override fun initData() {
    }
}
