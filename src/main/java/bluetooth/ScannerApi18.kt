package bluetooth

import android.content.Context

/** The BLE scanner for Android 4.3 to 4.4 (API 18-20): it scans through the phone's adapter. */
open class ScannerApi18(val context: Context)
