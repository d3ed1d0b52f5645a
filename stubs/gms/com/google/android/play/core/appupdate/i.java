// Stands in for Play Core's app-update service (com.google.android.play.core.appupdate, under its
// shrunken name "i"): the context and the client it was made with.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class i {
    public final Context a;
    public final j_2 b;

    public i(Context context, j_2 client) {
        this.a = context;
        this.b = client;
    }
}
