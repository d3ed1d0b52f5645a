// Stands in for the pritezo FitCloud SDK's info log line (moved by the shrinker into the package
// logging): the values go to Android's log, joined with spaces.
package logging;

import android.util.Log;

public final class LogStub {
    private LogStub() {
    }

    public static void info(Object... values) {
        StringBuilder line = new StringBuilder();
        for (Object value : values) {
            if (line.length() > 0) {
                line.append(' ');
            }
            line.append(value);
        }
        Log.i("Fc", line.toString());
    }
}
