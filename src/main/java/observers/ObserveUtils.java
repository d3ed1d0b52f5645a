package observers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Ties an observer to a page's lifecycle: it is told of the page's lifecycle events until the
 * page is destroyed.
 */
public final class ObserveUtils {
    private ObserveUtils() {
    }

    public static void observe(LifecycleOwner owner, DefaultLifecycleObserver observer) {
        owner.getLifecycle().addObserver(observer);
    }
}
