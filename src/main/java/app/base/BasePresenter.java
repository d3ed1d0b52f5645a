/*
 * Base for presenters that hold an activity and a DisposableContainer. detachView drops the
 * activity and disposes the container's resources once, marking the container disposed so that
 * later calls return early.
 */
package app.base;

import com.dradanor.orunningplus.base.BaseActivity;

import disposable.DisposableContainer;
import io.reactivex.internal.util.OpenHashSet;

public abstract class BasePresenter implements MvpPresenter {
    public BaseActivity activity;
    public final DisposableContainer disposables = new DisposableContainer();

    @Override
    public final void detachView() {
        this.activity = null;
        if (!this.disposables.disposed) {
            DisposableContainer container = this.disposables;
            if (!container.disposed) {
                OpenHashSet resources;
                // The disposed flag is checked again inside the lock so that two concurrent
                // callers cannot both take the same resource set. The set is detached under the
                // lock and disposed outside it.
                synchronized (container) {
                    if (container.disposed) {
                        return;
                    }
                    container.disposed = true;
                    resources = container.resources;
                    container.resources = null;
                }
                DisposableContainer.disposeAll(resources);
            }
        }
    }
}
