package com.dradanor.orunningplus.function.googleFit

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGoogleFitBinding

/**
 * Linking the app to Google Fit: connect asks the user for access to the fitness data
 * (GoogleFitClickListener 0), disconnect gives it up (GoogleFitClickListener 1). Both need the
 * network.
 */
class GoogleFitActivity : BaseActivity<ActivityGoogleFitBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_google_fit

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(R.string.settings_googlefit), true)
        mBind.pbLoading.visibility = View.GONE
        mBind.btnConnect.setOnClickListener(GoogleFitClickListener(this, 0))
        mBind.btnDisconnect.setOnClickListener(GoogleFitClickListener(this, 1))
    }

    /** Whether the phone has a network connection that reaches the internet. */
    fun isNetworkAvailable(): Boolean {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }
}
