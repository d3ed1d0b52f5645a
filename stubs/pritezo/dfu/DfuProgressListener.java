// Stands in for the pritezo FitCloud SDK's DFU progress listener (moved by the shrinker into the
// package dfu): passes the Nordic DFU service's progress on to the update's emitter, completes it when
// the update is done and fails it on an error.
package dfu;

import com.pritezo.fitcloud.sdk.exception.FcDfuException;

import io.reactivex.rxjava3.internal.operators.observable.d1_2;
import kotlin.jvm.internal.Ref;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;

public class DfuProgressListener extends DfuProgressListenerAdapter {
    private final d1_2<Object> emitter;
    private final Ref.IntRef progress;

    @SuppressWarnings("unchecked")
    public DfuProgressListener(d1_2<?> emitter, Ref.IntRef progress) {
        this.emitter = (d1_2<Object>) emitter;
        this.progress = progress;
    }

    @Override
    public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
        if (percent != progress.element) {
            progress.element = percent;
            emitter.onNext(percent);
        }
    }

    @Override
    public void onDfuCompleted(String deviceAddress) {
        emitter.onComplete();
    }

    @Override
    public void onDfuAborted(String deviceAddress) {
        emitter.onError(new FcDfuException(6, 0));
    }

    @Override
    public void onError(String deviceAddress, int error, int errorType, String message) {
        emitter.onError(new FcDfuException(errorType, error));
    }
}
