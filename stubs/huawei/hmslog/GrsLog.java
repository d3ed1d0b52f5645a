// Stands in for Huawei HMS's log helper as its GRS code calls it: a message with {0}-style
// arguments goes to android.util.Log.
package hmslog;

import android.util.Log;
import java.text.MessageFormat;

public final class GrsLog {
    public static void info(String tag, String format, Object... args) {
        Log.i(tag, MessageFormat.format(format, args));
    }
}
