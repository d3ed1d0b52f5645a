package com.dradanor.orunningplus.function.connect

import com.journeyapps.barcodescanner.CaptureActivity

/** The connect screen's QR scanner: the library's capture screen, its orientation left free. */
class CustomScannerActivity : CaptureActivity()
