// Stands in for the watch SDK's stream controller: the source it (re)opens and the subscription
// currently open on it.
package stream;

import io.reactivex.rxjava3.disposables.Disposable;

public class StreamController {
    public final StreamSource source;
    public Disposable disposable;

    public StreamController(StreamSource source) {
        this.source = source;
    }
}
