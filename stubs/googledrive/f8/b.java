// Stands in for the Google Drive API's Files.Delete request (shrunken to f8.b): execute() deletes
// the file from the in-memory drive.
package f8;

import java.io.IOException;

public class b {
    private final ab.j_2 files;
    private final String fileId;

    public b(ab.j_2 files, String fileId) {
        this.files = files;
        this.fileId = fileId;
    }

    public Object execute() throws IOException {
        synchronized (files.a) {
            files.a.get(fileId);
            files.a.files.remove(fileId);
            files.a.contents.remove(fileId);
        }
        return null;
    }
}
