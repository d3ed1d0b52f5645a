package files;

/** Sends files over a connection. */
public interface FileClient {
}
