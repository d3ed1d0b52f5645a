// Stands in for Google Play services' RemoteCall (com.google.android.gms.common.api.internal), moved by the
// shrinker into the one-word package apicalls: a call run against a connected client, completing a task.
package apicalls;

import android.os.RemoteException;

public interface ClientCall<A, B> {
    void accept(A client, B completion) throws RemoteException;
}
