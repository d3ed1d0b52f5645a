package bluetooth

import android.content.Context

/** The BLE scanner for Android 5.0 and later (API 21+), the adapter's LE scanner. */
class ScannerApi21(context: Context) : ScannerApi18(context)
