package callbacks;

import java.util.HashMap;

/**
 * Told the watch's answer to a queued command: the parsed result and a status (0: success). An
 * implementation takes it in onResponse or, under its other name, in onDataResult (the result map).
 */
public interface AuthCallback {
    default void onResponse(Object result, int status) {
        onDataResult(result instanceof HashMap ? (HashMap) result : null, status);
    }

    default void onDataResult(HashMap result, int status) {
    }
}
