// Stands in for an evmero SDK internal connection state under the shrunk name
// ConnectionState: the session configuration it runs with.
package devicesession;

public class ConnectionState {
    public Object config;

    public ConnectionState(Object config) {
        this.config = config;
    }
}
