// Stands in for RxJava 3's DisposableHelper under the shrunk name ov.CancellableRefs: hands on to it.
package ov;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableRefs {
    private CancellableRefs() {
    }

    public static boolean setOnce(AtomicReference<Disposable> field, Disposable d) {
        return DisposableHelper.setOnce(field, d);
    }
}
