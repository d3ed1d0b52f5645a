// Stands in for RxJava 2's DisposableHelper under the shrunk name dv.DisposableRefs: hands on to it.
package dv;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class DisposableRefs {
    private DisposableRefs() {
    }

    public static boolean setOnce(AtomicReference<Disposable> field, Disposable d) {
        return DisposableHelper.setOnce(field, d);
    }
}
