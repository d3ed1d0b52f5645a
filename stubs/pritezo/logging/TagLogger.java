// Stands in for the watch SDK's tagged logger: the next line goes out under the tag set just
// before it (once), else under the default tag.
package logging;

import android.util.Log;

public final class TagLogger {
    private static final String DEFAULT_TAG = "TagLogger";
    private static final ThreadLocal<String> NEXT_TAG = new ThreadLocal<>();

    public TagLogger tag(String tag) {
        NEXT_TAG.set(tag);
        return this;
    }

    public static void debug(Object... args) {
        String tag = NEXT_TAG.get();
        NEXT_TAG.remove();
        StringBuilder line = new StringBuilder();
        for (Object arg : args) {
            if (line.length() > 0) {
                line.append(' ');
            }
            line.append(arg);
        }
        Log.d(tag != null ? tag : DEFAULT_TAG, line.toString());
    }
}
