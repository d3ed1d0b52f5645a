// Stands in for Huawei Location Kit's Wi-Fi scan manager state (one-word package after shrinking):
// the context the scan receiver is registered with and that receiver.
package session;

public class OadSession {
    public Object context;
    public Object receiver;
}
