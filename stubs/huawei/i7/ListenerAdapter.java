// Stands in for Huawei's HMS task listener wrapper (shrunk into i7.ListenerAdapter): hands the
// completed task on to the listener it wraps; kind tells which of the shrunk wrappers it was.
package i7;

import id.HmsTask;
import id.TaskCompletionListener;

public final class ListenerAdapter implements TaskCompletionListener {
    public final Object listener;
    public final int kind;

    public ListenerAdapter(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onComplete(HmsTask task) {
        if (listener instanceof TaskCompletionListener) {
            ((TaskCompletionListener) listener).onComplete(task);
        }
    }
}
