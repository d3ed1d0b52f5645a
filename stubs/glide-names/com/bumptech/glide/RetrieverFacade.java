// Stands in for Glide's RequestManagerRetriever as the shrunk callers use it (b(ctx), c.a, d.y0):
// hands on to the served RequestManagerRetriever and RequestManager.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import androidx.fragment.app.FragmentManager;
import com.bumptech.glide.manager.RequestManagerRetriever;

public final class RetrieverFacade {
    public final RequestManagerRetriever a;
    public final FrameWaiter c = new FrameWaiter();
    public final LifecycleRetriever d = new LifecycleRetriever();

    RetrieverFacade(RequestManagerRetriever retriever) {
        this.a = retriever;
    }

    /** retriever.get(context) */
    public n_2 b(Context context) {
        return new n_2(a.get(context), null);
    }

    /** Waits for an activity's first frame before hardware bitmaps; the served Glide has no such step. */
    public static final class FrameWaiter {
        public void a(Activity activity) {
        }
    }

    /** Builds a request manager tied to a fragment's lifecycle. */
    public static final class LifecycleRetriever {
        public n_2 y0(Context context, Glide glide, androidx.lifecycle.Lifecycle lifecycle,
                FragmentManager childFragmentManager, boolean isParentVisible) {
            ShrunkLifecycle glideLifecycle = new ShrunkLifecycle(lifecycle);
            RequestManager manager = new RequestManager(glide, glideLifecycle, java.util.Collections::emptySet, context);
            if (isParentVisible) {
                manager.onStart();
            }
            return new n_2(manager, glideLifecycle);
        }
    }
}
