// Stands in for Firebase in-app messaging's log (Logging): lines go to Android's log under its tag.
package logging;

import android.util.Log;

public final class CampaignLog {
    private static final String TAG = "FIAM.Headless";

    private CampaignLog() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
