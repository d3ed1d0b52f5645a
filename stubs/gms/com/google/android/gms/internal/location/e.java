// Stands in for Google Play services' location callback binder (com.google.android.gms.internal.location,
// under its shrunken name "e"): the binder the location service answers on, holding the task source
// that the answer completes.
package com.google.android.gms.internal.location;

import android.os.Binder;
import tasks.TaskSource;

public class e extends Binder {
    public final int kind;
    public final TaskSource source;

    public e(int kind, TaskSource source) {
        this.kind = kind;
        this.source = source;
    }
}
