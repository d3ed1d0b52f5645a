// Stands in for a Google Drive API request (com.google.api.services.drive.DriveRequest, shrunken to
// f8.a_2) sent by method and path; execute() runs it on the in-memory drive: POST "files" creates
// a file from the metadata and gives it back with its new id.
package f8;

import com.google.api.services.drive.Drive;
import java.io.IOException;
import com.google.api.services.drive.model.File;

public class a_2 {
    private final Drive drive;
    private final String method;
    private final String path;
    private final Object content;

    public a_2(Drive drive, String method, String path, Object content, Class<?> responseType) {
        this.drive = drive;
        this.method = method;
        this.path = path;
        this.content = content;
    }

    public Object execute() throws IOException {
        if ("POST".equals(method) && "files".equals(path)) {
            return drive.create((File) content);
        }
        throw new IOException("Unsupported request: " + method + " " + path);
    }
}
