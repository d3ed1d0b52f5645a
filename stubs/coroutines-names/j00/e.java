package j00;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Generated name of a kotlinx.coroutines scheduler dispatcher: dispatches to the library
 * dispatcher it is built on.
 */
public class e extends CoroutineDispatcher {
    private final CoroutineDispatcher target;

    public e(CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }

    @Override
    public String toString() {
        return target.toString();
    }
}
