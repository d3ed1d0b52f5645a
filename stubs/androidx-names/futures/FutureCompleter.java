// Stands in for AndroidX concurrent's future completer as a worker holds it: the future that a
// task's result (or its failure) is set on.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCompleter {
    public final ListenableFuture<?> future;

    public FutureCompleter(ListenableFuture<?> future) {
        this.future = future;
    }
}
