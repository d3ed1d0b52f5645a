// Stands in for Realm Kotlin's interop LogCallback (io.realm.kotlin.internal.interop): a log line
// from the core, with its level, category and message.
package io.realm.kotlin.internal.interop;

public interface LogCallback {
    void log(short level, String categoryValue, String message);
}
