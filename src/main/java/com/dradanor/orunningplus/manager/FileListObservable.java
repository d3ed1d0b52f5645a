/*
 * Wraps one list of files for two uses. As an RxJava ObservableOnSubscribe it emits the whole list
 * as a single item and completes; as a callback-manager CallbackImpl it hands the list to each
 * posted observer through FileObserverHelper, with kind choosing the helper method.
 */
package com.dradanor.orunningplus.manager;

import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.jl_filebrowse.tool.FileObserverHelper;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;

import java.util.List;

/**
 * Emits a file list once, or posts it to a {@link FileObserver} through the helper selected by {@code kind}.
 */
public final class FileListObservable implements io.reactivex.rxjava3.core.ObservableOnSubscribe, BaseCallbackManager.CallbackImpl {
    public final int kind;
    public final List files;

    public FileListObservable(List files, int kind) {
        this.kind = kind;
        this.files = files;
    }

    @Override
    public final void onPost(Object obj) {
        switch (kind) {
            case 1:
                FileObserverHelper.b(this.files, (FileObserver) obj);
                break;
            default:
                // Kind 1 uses b and any other kind uses a; the posted object is cast to
                // FileObserver, so any other type throws ClassCastException.
                FileObserverHelper.a(this.files, (FileObserver) obj);
                break;
        }
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
        io.reactivex.rxjava3.internal.operators.observable.d1_2 observableEmitter =
                (io.reactivex.rxjava3.internal.operators.observable.d1_2) emitter;
        // The list itself is one onNext item, not one item per file, and onComplete follows at
        // once.
        observableEmitter.onNext(this.files);
        observableEmitter.onComplete();
    }
}
