package io.reactivex.rxjava3.core;

import io.reactivex.rxjava3.annotations.NonNull;

/**
 * Generated name in RxJava 3: a Single (the callers' HTTP interfaces return it). Hands on to the
 * library Single it wraps.
 */
public class e0_2<T> extends Single<T> {
    private final SingleSource<T> source;

    public e0_2(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(@NonNull SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }

    /** subscribeOn with an RxJava 2 scheduler (the theme screen passes those): runs on its workers. */
    public e0_2<T> subscribeOn(io.reactivex.Scheduler scheduler) {
        return new e0_2<>(subscribeOn(new V2Scheduler(scheduler)));
    }

    /** observeOn with an RxJava 2 scheduler. */
    public e0_2<T> observeOn(io.reactivex.Scheduler scheduler) {
        return new e0_2<>(observeOn(new V2Scheduler(scheduler)));
    }

    /** An RxJava 2 scheduler seen as an RxJava 3 one: each task goes to a worker of the RxJava 2 scheduler. */
    private static final class V2Scheduler extends Scheduler {
        private final io.reactivex.Scheduler scheduler;

        V2Scheduler(io.reactivex.Scheduler scheduler) {
            this.scheduler = scheduler;
        }

        @Override
        public @NonNull Worker createWorker() {
            final io.reactivex.Scheduler.Worker worker = scheduler.createWorker();
            return new Worker() {
                @Override
                public io.reactivex.rxjava3.disposables.@NonNull Disposable schedule(@NonNull Runnable run, long delay, java.util.concurrent.@NonNull TimeUnit unit) {
                    final io.reactivex.disposables.Disposable task = worker.schedule(run, delay, unit);
                    return io.reactivex.rxjava3.disposables.Disposable.fromAction(task::dispose);
                }

                @Override
                public void dispose() {
                    worker.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
    }
}
