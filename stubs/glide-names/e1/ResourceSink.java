// Stands in for Glide's ResourceEncoder under the shrunk name e1.ResourceSink: writes a resource to
// a file; getEncodeStrategy tells how (2 = transformed).
package e1;

import java.io.File;

public interface ResourceSink {
    boolean encode(Object data, File file, EncodeOptions options);

    int getEncodeStrategy(EncodeOptions options);
}
