package connection;

/** Opens the link a client talks over; a ConnectionConfig keeps one. */
public interface Connector {
}
