// Stands in for an evmero SDK internal session holder under the shrunk name
// devicesession.SessionHolder: its owner, its connection, a pending command guarded by lock, and
// restart() that counts the restarts.
package devicesession;

public class SessionHolder {
    public Object owner;
    public ConnectionState connection;
    public final Object lock = new Object();
    public Object pending;
    public int restarts;

    public SessionHolder(Object owner, ConnectionState connection) {
        this.owner = owner;
        this.connection = connection;
    }

    public void restart() {
        restarts++;
    }
}
