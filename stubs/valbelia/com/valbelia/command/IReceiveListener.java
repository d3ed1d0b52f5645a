package com.valbelia.command;

/**
 * Stand-in for the valbelia command SDK's listener of the watch's answers: the command code, whether it succeeded and its values.
 */
public interface IReceiveListener {
    void onReceive(int code, boolean success, Object[] values);
}
