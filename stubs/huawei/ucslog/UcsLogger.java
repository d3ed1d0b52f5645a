// Stands in for Huawei's UCS credential SDK log helper: a message with {0}-style arguments goes to
// android.util.Log.
package ucslog;

import android.util.Log;
import java.text.MessageFormat;

public final class UcsLogger {
    public static void info(String tag, String format, Object[] args) {
        Log.i(tag, MessageFormat.format(format, args));
    }
}
