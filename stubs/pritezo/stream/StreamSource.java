// Stands in for the watch SDK's reopenable data stream: opens a new stream for the controller
// that asks.
package stream;

import io.reactivex.rxjava3.core.Observable;

public interface StreamSource {
    Observable<Object> open(StreamController controller);
}
