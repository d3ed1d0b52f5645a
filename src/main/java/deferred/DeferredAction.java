package deferred;

import android.os.AsyncTask;

/** A task started later: running the action executes its owner. */
public final class DeferredAction {
    public final AsyncTask<Object, ?, ?> owner;

    public DeferredAction(AsyncTask<Object, ?, ?> owner) {
        this.owner = owner;
    }
}
