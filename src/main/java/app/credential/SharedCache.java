/*
 * Holds one process-wide ConcurrentHashMap in a static field.
 */
package app.credential;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SharedCache {

    public static final ConcurrentHashMap sessionCache = new ConcurrentHashMap<>();
}
