/*
 * Turns a typed prompt into a picture. A tap on the generate view starts a coroutine in the
 * activity's MainScope, which runs the blocking HTTP request on the IO dispatcher, decodes the
 * base64 image in the JSON reply and writes it to a cache file. Back on the main thread, the file
 * goes to ClickDispatcher kind 4, or a toast reports failure. onDestroy cancels the scope, so a
 * result that arrives after the screen closes is dropped.
 */
package com.dradanor.orunningplus.function.ai

import android.util.Base64
import android.util.Log
import android.widget.Toast
import android.widget.EditText
import app.bridge.ClickDispatcher
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityOpenaiDialBinding
import com.dradanor.orunningplus.utils.UrlConfig
import com.dradanor.orunningplus.utils.coroutines.OpenAiHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File

/**
 * The AI watch-face screen, opened from the dial selection: the picture the prompt describes is
 * asked of the OpenAI-style server (UrlConfig.getAiImageUrl, with the stored key), kept as a file,
 * and opens in AIImageShowActivity (ClickDispatcher 4).
 */
class OpenAIDialActivity : BaseActivity<ActivityOpenaiDialBinding>(), CoroutineScope by MainScope() {

    override fun getLayoutId(): Int = R.layout.activity_openai_dial

    override fun initView() {
        val prompt = mBind.root.findViewById<EditText>(R.id.et_ai_dial_prompt)
        mBind.root.findViewById<android.view.View>(R.id.tv_ai_dial_generate).setOnClickListener { v ->
            val text = prompt.text.toString().trim()
            // The prompt is trimmed first, so a blank prompt is ignored without any message.
            if (text.isNotEmpty()) {
                launch {
                    // The coroutine itself stays on the main dispatcher, so the lines after
                    // withContext may touch views and show toasts.
                    val file = withContext(Dispatchers.IO) { makePicture(text) }
                    if (file != null) ClickDispatcher(4, this@OpenAIDialActivity, file).onClick(v)
                    else Toast.makeText(this@OpenAIDialActivity, "Could not create the picture", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun initData() {
    }

    /** The picture of the prompt as a PNG file in the cache; null when the server gives none. */
    private fun makePicture(prompt: String): File? = try {
        // One 512x512 image is requested inline as base64 rather than as a URL, so no second
        // download is needed.
        val body = JSONObject().put("prompt", prompt).put("n", 1).put("size", "512x512").put("response_format", "b64_json")
        val request = Request.Builder().url(UrlConfig.getAiImageUrl())
            .header("Authorization", "Bearer " + OpenAiHelper.apiKey)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { response ->
            val json = JSONObject(response.body!!.string())
            // Only the first element of "data" is read. A missing or empty array throws a
            // JSONException, and the catch turns that into null.
            val picture = Base64.decode(json.getJSONArray("data").getJSONObject(0).getString("b64_json"), Base64.DEFAULT)
            // Each picture overwrites the same file name, so only the latest one is kept.
            File(cacheDir, "ai_dial.png").apply { writeBytes(picture) }
        }
    } catch (e: Exception) {
        // Network errors, a reply without image data, bad base64 and write errors all end here as
        // null.
        Log.w("OpenAIDialActivity", "Picture request failed", e)
        null
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
