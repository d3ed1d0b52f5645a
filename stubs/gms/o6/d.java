// Stands in for Google Play services' IObjectWrapper.Stub with its ObjectWrapper (com.google.android
// .gms.dynamic, shrunken to o6.d): a local binder holding one object (here a camera update); f2
// finds the wrapper back from its binder.
package o6;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class d extends Binder implements b {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** The object wrapped. */
    public final Object a;

    public d(Object wrapped) {
        this.a = wrapped;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The wrapper behind the binder, or null for a null binder or one of another kind. */
    public static b f2(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof b ? (b) local : null;
    }
}
