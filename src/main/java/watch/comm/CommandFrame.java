package watch.comm;

import callbacks.AuthCallback;

/**
 * One command waiting in BleCommandQueue: its command and group, its data (offset: how much has
 * been sent) and the callback that gets the watch's answer. Frames sort by priority, highest
 * first; equal priorities keep their order.
 */
public final class CommandFrame implements Comparable<CommandFrame> {
    public final int priority;
    public final AuthCallback callback;
    public final byte[] data;
    public int command;
    public int group;
    public int offset;
    public boolean popPending;

    public CommandFrame(int priority, AuthCallback callback, byte[] data) {
        this.priority = priority;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public int compareTo(CommandFrame other) {
        return Integer.compare(other.priority, priority);
    }

    @Override
    public String toString() {
        return "CommandFrame{" + command + ", group " + group + ", priority " + priority + "}";
    }
}
