package v4;

/** A request to the watch: its opcode and the payload that follows it. */
public abstract class BaseCommand {
    public abstract byte[] toPayload();

    public abstract short getOpcode();
}
