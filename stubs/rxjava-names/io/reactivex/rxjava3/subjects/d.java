package io.reactivex.rxjava3.subjects;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Generated name in RxJava 3: a subject that keeps the latest value (a state that late subscribers
 * also get). Hands on to the library's BehaviorSubject.
 */
public final class d<T> extends Subject<T> {
    private final BehaviorSubject<T> target = BehaviorSubject.create();

    @Override
    public boolean hasObservers() {
        return target.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return target.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return target.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return target.getThrowable();
    }

    @Override
    protected void subscribeActual(@NonNull Observer<? super T> observer) {
        target.subscribe(observer);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        target.onSubscribe(d);
    }

    @Override
    public void onNext(@NonNull T t) {
        target.onNext(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        target.onError(e);
    }

    @Override
    public void onComplete() {
        target.onComplete();
    }
}
