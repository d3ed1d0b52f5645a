// Stands in for the watch SDK's transfer progress listener: the stream its progress events are
// published on.
package progress;

import io.reactivex.rxjava3.subjects.PublishSubject;

public class ProgressListener {
    public final PublishSubject<ProgressEvent> events = PublishSubject.create();
}
