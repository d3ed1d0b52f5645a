// Stands in for Google Play services' Tasks: tasks already complete.
package taskutil;

import tasks.Task;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static Task<Object> forException(Exception exception) {
        return new Task<>(null, exception);
    }
}
