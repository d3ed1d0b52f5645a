// Stands in for Google Play services' IObjectWrapper (com.google.android.gms.dynamic): an object
// handed across the maps binder calls; ObjectWrapper is the one kind there is.
package com.google.android.gms.dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
