// Stands in for the Google Drive API's Files.Update request (shrunken to f8.e): execute() sets the
// file's name (when the metadata gives one) and content on the in-memory drive.
package f8;

import java.io.IOException;
import com.google.api.services.drive.model.File;

public class e {
    private final ab.j_2 files;
    private final String fileId;
    private final File metadata;
    private final y7.a_2 content;

    public e(ab.j_2 files, String fileId, File metadata, y7.a_2 content) {
        this.files = files;
        this.fileId = fileId;
        this.metadata = metadata;
        this.content = content;
    }

    public Object execute() throws IOException {
        synchronized (files.a) {
            File file = files.a.get(fileId);
            if (metadata.name != null) {
                file.name = metadata.name;
            }
            if (content != null) {
                file.mimeType = content.type;
                files.a.contents.put(fileId, content.bytes);
            }
            return file;
        }
    }
}
