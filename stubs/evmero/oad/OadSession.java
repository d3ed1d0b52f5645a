// Stands in for an evmero SDK internal firmware-upgrade (OAD) session under the shrunk name
// oad.OadSession: the context, the watch's address and the listener told of a watch found in
// upgrade mode.
package oad;

public class OadSession {
    public Object context;
    public Object deviceMac;
    public Object listener;

    public OadSession(Object context, Object deviceMac, Object listener) {
        this.context = context;
        this.deviceMac = deviceMac;
        this.listener = listener;
    }
}
