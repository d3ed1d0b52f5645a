// Stands in for Glide's RequestBuilder as the shrunk callers chain it: hands on to the served RequestBuilder.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ViewTarget;

public final class ShrunkRequestBuilder {
    public RequestBuilder<Drawable> a;

    ShrunkRequestBuilder(RequestBuilder<Drawable> builder) {
        this.a = builder;
    }

    /** skipMemoryCache(skip) */
    public ShrunkRequestBuilder q(boolean skip) {
        a = a.skipMemoryCache(skip);
        return this;
    }

    /** diskCacheStrategy(strategy) */
    public ShrunkRequestBuilder e(DiskCacheStrategy strategy) {
        a = a.diskCacheStrategy(strategy);
        return this;
    }

    /** placeholder(resourceId) */
    public ShrunkRequestBuilder k(int resourceId) {
        a = a.placeholder(resourceId);
        return this;
    }

    /** error(resourceId) */
    public ShrunkRequestBuilder f(int resourceId) {
        a = a.error(resourceId);
        return this;
    }

    /** apply(options) */
    public ShrunkRequestBuilder a(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        a = a.apply(options);
        return this;
    }

    /** centerCrop(), as the thumbnail rows chain it */
    public ShrunkRequestBuilder b() {
        a = a.centerCrop();
        return this;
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
