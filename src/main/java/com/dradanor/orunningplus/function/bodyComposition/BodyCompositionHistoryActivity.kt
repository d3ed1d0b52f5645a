package com.dradanor.orunningplus.function.bodyComposition

import app.click.ClickHandler
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBodyCompositionHistoryBinding

/**
 * The body composition history, opened from the body composition pages; its share button asks
 * before sharing the page.
 */
class BodyCompositionHistoryActivity : BaseActivity<ActivityBodyCompositionHistoryBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_body_composition_history

    override fun initView() {
        mBind.ivShare.setOnClickListener(ClickHandler(this, 5))
    }

    override fun initData() {
    }
}
