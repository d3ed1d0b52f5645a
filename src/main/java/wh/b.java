package wh;

import com.dradanor.orunningplus.utils.LogUtils;

/** The app's debug log of a message followed by a value, under its generated name. */
public final class b {
    private b() {
    }

    /** Logs message + value. */
    public static void q(String message, Object value) {
        LogUtils.d(message + value);
    }
}
