package com.dradanor.orunningplus.function.aiAnalytics.ring

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAiAnalyticsRingBinding
import com.dradanor.orunningplus.view.CustomProgressDialog
import java.util.Date

/**
 * The AI health assistant of the ring: the day's readings as rows (AiAnalyticsAdapter) and the
 * answer, appended to analysisText as it arrives and collected in [resultText]. The loading dialog closes at the first line, or after 10 s ([timeoutRunnable]).
 */
class AiAnalyticsRingActivity : BaseActivity<ActivityAiAnalyticsRingBinding>() {
    val handler = Handler(Looper.getMainLooper())
    lateinit var dialog: CustomProgressDialog
    var loadingDialog: CustomProgressDialog? = null
    var resultText = ""
    var requestTime = 0L
    val timeoutRunnable = Runnable {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
    lateinit var adapter: AiAnalyticsAdapter

    override fun getLayoutId(): Int = R.layout.activity_ai_analytics_ring

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(R.string.ai_health_assistant), true)
        dialog = CustomProgressDialog(this)
        loadingDialog = dialog
        adapter = AiAnalyticsAdapter(ArrayList(), Date())
        adapter.onButtonClickListener = AiAnalyticsAdapter.OnButtonClickListener(this)
        mBind.rvAnalytics.layoutManager = LinearLayoutManager(this)
        mBind.rvAnalytics.adapter = adapter
    }

    /** A row's chosen aides were cleared: the typed question is cleared too. */
    fun onAidesCleared() {
        mBind.etTekst.setText("")
    }

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(timeoutRunnable)
    }
}
