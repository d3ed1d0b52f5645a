// Stands in for Huawei Location Kit's Wi-Fi scan results receiver (one-word package after
// shrinking): it keeps the last scan-results broadcast it got.
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WifiScanReceiver extends BroadcastReceiver {
    public Intent lastIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        lastIntent = intent;
    }
}
