// Stands in for the Google Drive API's Files.Get request (shrunken to f8.c_2): execute() gives the
// file's metadata; h(value, name) sets a parameter ("alt" = "media" asks for the content);
// executeMedia() gives the content, whose getContent() is a stream of its bytes.
package f8;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class c_2 {
    /** The content of a file, as the download gives it. */
    public static final class Media {
        private final byte[] bytes;

        Media(byte[] bytes) {
            this.bytes = bytes;
        }

        public InputStream getContent() {
            return new ByteArrayInputStream(bytes);
        }
    }

    private final ab.j_2 files;
    private final String fileId;
    public final Map<String, Object> parameters = new HashMap<>();

    public c_2(ab.j_2 files, String fileId) {
        this.files = files;
        this.fileId = fileId;
    }

    public c_2 h(Object value, String name) {
        parameters.put(name, value);
        return this;
    }

    public Object execute() throws IOException {
        return files.a.get(fileId);
    }

    public Media executeMedia() throws IOException {
        synchronized (files.a) {
            files.a.get(fileId);
            return new Media(files.a.contents.get(fileId));
        }
    }
}
