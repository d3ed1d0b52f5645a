package model;

/** One request to the watch: its command and the bytes sent with it. */
public class CommandRequest {
    public final int command;
    public final byte[] payload;

    public CommandRequest(int command, byte[] payload) {
        this.command = command;
        this.payload = payload;
    }
}
