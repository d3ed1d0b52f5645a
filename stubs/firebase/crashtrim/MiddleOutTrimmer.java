// Stands in for Firebase Crashlytics' MiddleOutStrategy (shrunk into crashtrim): keeps the first and
// last halves of a trace longer than the size given.
package crashtrim;

import stacktrace.TrimmingStrategy;

public class MiddleOutTrimmer implements TrimmingStrategy {
    private final int trimmedSize;

    public MiddleOutTrimmer(int trimmedSize) {
        this.trimmedSize = trimmedSize;
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        if (elements.length <= trimmedSize) {
            return elements;
        }
        int front = trimmedSize / 2;
        int back = trimmedSize - front;
        StackTraceElement[] trimmed = new StackTraceElement[trimmedSize];
        System.arraycopy(elements, 0, trimmed, 0, front);
        System.arraycopy(elements, elements.length - back, trimmed, front, back);
        return trimmed;
    }
}
