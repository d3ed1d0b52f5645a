// Stands in for Google Maps' RuntimeRemoteException (com.google.android.gms.maps.model): a
// RemoteException rethrown unchecked.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
