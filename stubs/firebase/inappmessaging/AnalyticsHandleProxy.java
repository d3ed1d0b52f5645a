// Stands in for Firebase in-app messaging's deferred analytics connector handle: the handle once the
// connector is available, and the event names asked for before then.
package inappmessaging;

import java.util.HashSet;

public class AnalyticsHandleProxy {
    public static final Object UNAVAILABLE = new Object();

    public volatile Object delegate;
    public HashSet<String> eventNames = new HashSet<>();
}
