package com.dradanor.orunningplus.function.ai

import android.widget.EditText
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityOpenaiKeyBinding
import com.dradanor.orunningplus.utils.SpUtils
import com.dradanor.orunningplus.utils.coroutines.OpenAiHelper

/**
 * The OpenAI key entry screen, opened from the custom dial page while no key is stored ("open_ai"):
 * the key entered is stored and used for the AI calls, then the AI watch-face screen opens.
 */
class OpenAIKeyActivity : BaseActivity<ActivityOpenaiKeyBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_openai_key

    override fun initView() {
        val key = mBind.root.findViewById<EditText>(R.id.et_openai_key)
        mBind.root.findViewById<android.view.View>(R.id.tv_openai_key_save).setOnClickListener {
            val text = key.text.toString().trim()
            if (text.isNotEmpty()) {
                SpUtils.putString(text, "open_ai")
                OpenAiHelper.apiKey = text
                startTo(OpenAIDialActivity::class.java)
                finish()
            }
        }
    }

    override fun initData() {
    }
}
