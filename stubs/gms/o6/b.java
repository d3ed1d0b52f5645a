// Stands in for Google Play services' IObjectWrapper (com.google.android.gms.dynamic, shrunken to
// o6.b): an object handed across the maps binder calls; o6.d is the one kind there is.
package o6;

import android.os.IInterface;

public interface b extends IInterface {
}
