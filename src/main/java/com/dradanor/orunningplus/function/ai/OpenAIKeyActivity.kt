package com.dradanor.orunningplus.function.ai

import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityOpenaiKeyBinding

/**
 * The OpenAI key entry screen, opened from the custom dial page while no key is stored ("open_ai").
 */
class OpenAIKeyActivity : BaseActivity<ActivityOpenaiKeyBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_openai_key

    override fun initView() {
    }

    override fun initData() {
    }
}
