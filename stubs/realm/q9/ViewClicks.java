// Stands in for RxBinding's view clicks (ViewClickObservable) as the GPS sport screens chain it
// under shrunk names: a throttles to the first click a second (in the unit given), d picks the
// scheduler the clicks are listened on, b the one they are delivered on, c subscribes. Built on
// RxJava's Observable.
package q9;

import android.view.View;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

public final class ViewClicks {
    private final Observable<Object> clicks;

    ViewClicks(Observable<Object> clicks) {
        this.clicks = clicks;
    }

    static ViewClicks of(View view) {
        return new ViewClicks(Observable.create(emitter -> {
            view.setOnClickListener(v -> emitter.onNext(v));
            emitter.setCancellable(() -> view.setOnClickListener(null));
        }));
    }

    public ViewClicks a(TimeUnit unit) {
        return new ViewClicks(clicks.throttleFirst(unit.convert(1, TimeUnit.SECONDS), unit));
    }

    public ViewClicks d(Scheduler scheduler) {
        return new ViewClicks(clicks.subscribeOn(scheduler));
    }

    public ViewClicks b(Scheduler scheduler) {
        return new ViewClicks(clicks.observeOn(scheduler));
    }

    public Disposable c(Consumer<Object> consumer) {
        return clicks.subscribe(consumer);
    }
}
