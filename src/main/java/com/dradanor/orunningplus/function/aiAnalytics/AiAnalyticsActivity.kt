package com.dradanor.orunningplus.function.aiAnalytics

import android.os.Handler
import android.os.Looper
import android.view.View
import app.bridge.ClickDispatcher
import app.worker.DispatchRunnable
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAiAnalyticsBinding
import com.dradanor.orunningplus.view.CustomProgressDialog
import io.ktor.client.plugins.logging.MultiModeHolder
import kotlin.jvm.internal.Ref

/**
 * The AI health assistant: the question typed in etTekst is sent to the AI backend (ClickDispatcher 19) and the
 * answer's lines are appended to analysisText as they arrive, collected in [resultText]. The
 * loading dialog closes at the first line, or after 10 s ([timeoutRunnable]). The share button
 * (ClickDispatcher 18) shares a screenshot.
 */
class AiAnalyticsActivity : BaseActivity<ActivityAiAnalyticsBinding>(), MultiModeHolder.LineReceiver {
    val handler = Handler(Looper.getMainLooper())
    lateinit var dialog: CustomProgressDialog
    var loadingDialog: CustomProgressDialog? = null
    /** The answer received so far. */
    var resultText = ""
    /** When the last question was sent, in seconds. */
    var requestTime = 0L
    /** Closes the loading dialog when no answer came in time. */
    val timeoutRunnable = Runnable {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_ai_analytics

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(R.string.ai_health_assistant), true)
        dialog = CustomProgressDialog(this)
        loadingDialog = dialog
        mBind.btnSend.setOnClickListener { v ->
            val question = mBind.etTekst.text.toString()
            if (question.isNotEmpty()) {
                resultText = ""
                mBind.analysisText.text = ""
                ClickDispatcher(19, this, question).onClick(v)
            }
        }
        val shareFlag = Ref.BooleanRef()
        mBind.ivShare.setOnClickListener { v -> ClickDispatcher(18, this, shareFlag).onClick(v) }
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

    /**
     * A line of the assistant's streamed answer ("data: {...}"): its text (choices[0].delta.content)
     * is shown on the main thread (DispatchRunnable 2); the closing "[DONE]" and other lines show nothing.
     */
    override fun onLine(line: String) {
        val data = line.removePrefix("data:").trim()
        if (!line.startsWith("data:") || data == "[DONE]") return
        val text = org.json.JSONObject(data).getJSONArray("choices").getJSONObject(0)
            .optJSONObject("delta")?.optString("content", "") ?: ""
        runOnUiThread(DispatchRunnable(2, text, this))
    }
}
