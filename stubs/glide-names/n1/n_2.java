// Stands in for Glide's DownsampleStrategy under its shrunk name: the served strategies.
package n1;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class n_2 {
    public static final DownsampleStrategy a = DownsampleStrategy.FIT_CENTER;
    public static final DownsampleStrategy b = DownsampleStrategy.CENTER_OUTSIDE;
    public static final DownsampleStrategy c = DownsampleStrategy.CENTER_INSIDE;

    private n_2() {
    }
}
