// Stands in for a provider of Play Core's app-update component (com.google.android.play.core.appupdate,
// under its shrunken name "e"): kind 1 gives the update service client (AppUpdateServiceClient),
// other kinds what the root provider gives.
package com.google.android.play.core.appupdate;

import java.util.function.Supplier;

public final class e implements Supplier<Object> {
    private final Supplier<?> root;
    private final int kind;

    public e(Supplier<?> root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 1 ? new AppUpdateServiceClient() : root.get();
    }
}
