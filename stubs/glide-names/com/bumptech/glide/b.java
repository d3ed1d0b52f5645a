// Stands in for Glide's entry class under its shrunk name (b): hands on to the served Glide.
package com.bumptech.glide;

import android.content.Context;

public final class b {
    private b() {
    }

    /** Glide.get(context). */
    public static Glide a(Context context) {
        return Glide.get(context);
    }

    /** The request manager retriever of Glide.get(context); a missing context is refused. */
    public static RetrieverFacade b(Context context) {
        if (context == null) {
            throw new NullPointerException(
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        return new RetrieverFacade(Glide.get(context).getRequestManagerRetriever());
    }

    /** Glide.with(context): the request manager of the context. */
    public static n_2 d(Context context) {
        return new n_2(Glide.with(context), null);
    }
}
