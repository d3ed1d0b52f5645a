// Stands in for Glide's RequestOptions under its shrunk name: extends the served RequestOptions.
package w1;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class g extends RequestOptions {
    /** centerCrop() */
    public RequestOptions b() {
        return centerCrop();
    }

    /** override(width, height) */
    public g j(int width, int height) {
        return (g) override(width, height);
    }

    /** diskCacheStrategy(strategy) */
    public RequestOptions e(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }
}
