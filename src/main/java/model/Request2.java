package model;

/** One request to the watch: its command and the bytes sent with it. */
public class Request2 {
    public final int command;
    public final byte[] payload;

    public Request2(int command, byte[] payload) {
        this.command = command;
        this.payload = payload;
    }
}
