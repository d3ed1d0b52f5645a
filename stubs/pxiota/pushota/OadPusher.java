// Stands in for the watch's OAD image push library (in the package pushota). The watch is not
// rebuilt: push records the image it is given; buildHeader makes the 53-byte header put before an
// image (its type, then the image length, big-endian); listener is told of the push by the app.
package pushota;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class OadPusher {
    private static final OadPusher INSTANCE = new OadPusher();
    public final List<byte[]> pushed = new ArrayList<>();
    public Object listener;

    private OadPusher() {
    }

    public static OadPusher getInstance() {
        return INSTANCE;
    }

    public static byte[] buildHeader(int type, byte[] image) {
        byte[] header = new byte[53];
        header[0] = (byte) type;
        int length = image.length;
        header[1] = (byte) (length >> 24);
        header[2] = (byte) (length >> 16);
        header[3] = (byte) (length >> 8);
        header[4] = (byte) length;
        return header;
    }

    public synchronized void push(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        try {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            return;
        }
        pushed.add(out.toByteArray());
    }
}
