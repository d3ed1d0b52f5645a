// Stands in for Glide's RequestBuilder as the shrunk photo loads chain it (load, the resource uri
// step, into): hands on to the served RequestBuilder.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ViewTarget;

public final class ShrunkRequestBuilder {
    public RequestBuilder<Drawable> a;

    ShrunkRequestBuilder(RequestBuilder<Drawable> builder) {
        this.a = builder;
    }

    /** into(view) */
    public ViewTarget<ImageView, Drawable> B(ImageView view) {
        return a.into(view);
    }

    /** load(model) */
    public ShrunkRequestBuilder E(Object model) {
        return new ShrunkRequestBuilder(a.load(model));
    }

    /** The load request for a resource uri, whose theme and signature the served Glide sets itself. */
    public ShrunkRequestBuilder y(ShrunkRequestBuilder load) {
        return load;
    }
}
