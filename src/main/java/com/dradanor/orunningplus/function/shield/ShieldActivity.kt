package com.dradanor.orunningplus.function.shield

import android.view.View
import app.ui.ViewClickListener
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityShieldBinding

/**
 * Shown instead of connecting when the watch found belongs to another company's app: the
 * company's name ("CompanyName") and the link to its app ("CompanyUrl"), which opens in the web
 * view.
 */
class ShieldActivity : BaseActivity<ActivityShieldBinding>() {

    override fun getLayoutId(): Int = LayoutIds.activity_shield

    override fun initView() {
        val companyName = intent.getStringExtra("CompanyName") ?: ""
        val companyUrl = intent.getStringExtra("CompanyUrl") ?: ""
        mBind.tvShieldTip.text = getString(R.string.shield_tip, companyName)
        mBind.tvShieldUrl.text = companyUrl
        mBind.tvShieldUrl.setOnClickListener(ViewClickListener(3, this, companyUrl))
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }
}
