// Stands in for the watch SDK's stream consumers that only log: results at debug level, errors at
// warning level.
package stream;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

public final class StreamConsumers {
    private static final String TAG = "StreamController";

    public static final Consumer<Object> LOG_RESULT = result -> Log.d(TAG, "result: " + result);
    public static final Consumer<Throwable> LOG_ERROR = error -> Log.w(TAG, "error", error);

    private StreamConsumers() {
    }
}
