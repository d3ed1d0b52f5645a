// Stands in for the watch SDK's transfer progress event: a state code and a percentage (-1 when
// there is none).
package progress;

public final class ProgressEvent {
    public final int state;
    public final int progress;

    public ProgressEvent(int state, int progress) {
        this.state = state;
        this.progress = progress;
    }
}
