// Stands in for RxJava 2's FlowableOnSubscribe under the name the shrunk code uses: told the
// emitter of a new subscription.
package emitter;

import io.reactivex.FlowableEmitter;

public interface EmitterSource {
    void onEmitterReady(FlowableEmitter<Object> emitter);
}
