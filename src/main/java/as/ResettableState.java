package as;

/** Two held references that app.callback.TaskRunnable (kind 2) clears together. */
public class ResettableState {
    public Object first;
    public Object second;
}
