// Stands in for the Google Drive API client (com.google.api.services.drive.Drive, shrunken to
// f8.f): a drive kept in memory on this machine, files by id with their metadata and content;
// nothing leaves the machine.
package f8;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class f {
    /** The files on the drive by id. */
    public final Map<String, g8.g> files = new LinkedHashMap<>();
    /** The content of each file by id. */
    public final Map<String, byte[]> contents = new LinkedHashMap<>();

    public f() {
    }

    synchronized g8.g create(g8.g metadata) {
        String id = UUID.randomUUID().toString();
        metadata.id = id;
        files.put(id, metadata);
        contents.put(id, new byte[0]);
        return metadata;
    }

    synchronized g8.g get(String fileId) throws java.io.IOException {
        g8.g file = files.get(fileId);
        if (file == null) {
            throw new java.io.FileNotFoundException("File not found: " + fileId);
        }
        return file;
    }
}
