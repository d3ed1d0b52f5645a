// Stands in for Glide's BitmapEncoder under the shrunk name n1.BitmapWriter: writes a bitmap
// resource to a file.
package n1;

import e1.EncodeOptions;
import java.io.File;

public interface BitmapWriter {
    boolean encode(BitmapResourceRef resource, File file, EncodeOptions options);
}
