package callbacks;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * A lifecycle observer that keeps the default (empty) reaction to every lifecycle event; kind
 * says which helper registered it.
 */
public final class DefaultCallback implements DefaultLifecycleObserver {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }
}
