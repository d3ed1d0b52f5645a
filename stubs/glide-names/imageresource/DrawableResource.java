// Stands in for Glide's resource wrappers of a decoded drawable (com.bumptech.glide.load.resource.drawable),
// moved by the shrinker into the one-word package imageresource: the drawable and the wrapper's kind
// (2 is an animated image).
package imageresource;

import android.graphics.drawable.Drawable;

public final class DrawableResource {
    public final Drawable drawable;
    public final int kind;

    public DrawableResource(Drawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }
}
