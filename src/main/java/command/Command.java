package command;

/** A step run once a command to the watch went out (the send's completion callback). */
public interface Command {
    void run();
}
