// Stands in for Firebase Crashlytics' user-metadata keys writer under the shrunk name
// keys.KeysMapWriter: the marked table of custom keys (mapReference), a pending write, the task
// that writes them for a session (writeTask: its b is the MetadataStore, its d the session id)
// and whether the keys are Crashlytics' internal ones.
package keys;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class KeysMapWriter {
    public Object pendingWrite = new AtomicReference<Object>(null);
    public Object mapReference = new AtomicMarkableReference<Object>(null, false);
    public Object writeTask;
    public boolean isInternal;
}
