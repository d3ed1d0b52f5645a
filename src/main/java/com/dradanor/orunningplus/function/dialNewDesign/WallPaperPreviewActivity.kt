package com.dradanor.orunningplus.function.dialNewDesign

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The network wallpaper store of the face designer, opened with the watch's OTA package under
 * "otaPack"; a picked wallpaper goes back to the designer under "dial_design_bg" (result code 10).
 */
class WallPaperPreviewActivity : AppCompatActivity() {
    var otaPack: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        otaPack = intent.getStringExtra("otaPack")
    }
}
