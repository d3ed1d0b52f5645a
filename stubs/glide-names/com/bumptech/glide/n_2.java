// Stands in for Glide's RequestManager under its shrunk name: hands on to the served RequestManager.
package com.bumptech.glide;

public class n_2 {
    public final RequestManager a;
    /** The lifecycle the manager was built on; null where the served Glide registered it itself. */
    public final ShrunkLifecycle c;

    public n_2(RequestManager manager, ShrunkLifecycle lifecycle) {
        this.a = manager;
        this.c = lifecycle;
    }

    /** load(model) */
    public ShrunkRequestBuilder e(Object model) {
        return new ShrunkRequestBuilder(a.load(model));
    }

    /** as(Drawable.class): a request for drawables (the only kind the app asks this way). */
    public ShrunkRequestBuilder a(Class<?> resourceClass) {
        return new ShrunkRequestBuilder(a.asDrawable());
    }
}
