// Stands in for ZXing Android Embedded's capture manager: the scanning activity, whether the
// scanned image's path goes back with the result, and ending the capture.
package scan;

import android.app.Activity;

public final class CaptureHandler {
    public final Activity activity;
    public final boolean returnImagePath;

    public CaptureHandler(Activity activity, boolean returnImagePath) {
        this.activity = activity;
        this.returnImagePath = returnImagePath;
    }

    public void finishCapture() {
        activity.finish();
    }
}
