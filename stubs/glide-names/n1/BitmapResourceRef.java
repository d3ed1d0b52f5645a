// Stands in for Glide's BitmapResource under the shrunk name n1.BitmapResourceRef: a bitmap and the
// pool it returns to.
package n1;

import android.graphics.Bitmap;
import h1.BitmapStore;

public class BitmapResourceRef implements g1.ResourceRef {
    public final BitmapStore pool;
    public final Bitmap bitmap;

    public BitmapResourceRef(BitmapStore pool, Bitmap bitmap) {
        this.pool = pool;
        this.bitmap = bitmap;
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
