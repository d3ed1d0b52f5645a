// Stands in for Google Play services' ObjectWrapper with its IObjectWrapper.Stub
// (com.google.android.gms.dynamic): a local binder holding one object (here a camera update); f2
// finds the wrapper back from its binder.
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class ObjectWrapper extends Binder implements IObjectWrapper {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** The object wrapped. */
    public final Object a;

    public ObjectWrapper(Object wrapped) {
        this.a = wrapped;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The wrapper behind the binder, or null for a null binder or one of another kind. */
    public static IObjectWrapper f2(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof IObjectWrapper ? (IObjectWrapper) local : null;
    }
}
