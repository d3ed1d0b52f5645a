package com.dradanor.orunningplus.function.ai

import android.content.Intent
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityOpenaiImageShowBinding
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity

/**
 * Shows an AI-made watch-face picture; callers pass its file path as the "IMAGE_URL" extra. Its
 * button hands the picture to the custom dial builder ("ai_image_url").
 */
class AIImageShowActivity : BaseActivity<ActivityOpenaiImageShowBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_openai_image_show

    override fun initView() {
        val path = intent.getStringExtra("IMAGE_URL") ?: return
        mBind.root.findViewById<ImageView>(R.id.iv_ai_image).setImageBitmap(BitmapFactory.decodeFile(path))
        mBind.root.findViewById<android.view.View>(R.id.tv_ai_image_use).setOnClickListener {
            startActivity(Intent(this, CustomDialActivity::class.java).putExtra("ai_image_url", path))
        }
    }

    override fun initData() {
    }
}
