// Stands in for the pritezo FitCloud SDK's log entry point (tree): debug and warning lines under
// the tag "FcLog".
package logging;

import android.util.Log;

public final class FcLog {
    public static final Tree tree = new Tree();

    private FcLog() {
    }

    public static final class Tree {
        public void debug(Object... args) {
            Log.d("FcLog", join(args));
        }

        public void warn(Object... args) {
            Log.w("FcLog", join(args));
        }

        private static String join(Object[] args) {
            StringBuilder line = new StringBuilder();
            for (Object arg : args) {
                if (line.length() > 0) {
                    line.append(' ');
                }
                line.append(arg);
            }
            return line.toString();
        }
    }
}
