// Stands in for the Google Drive API client's Files resource (Drive.Files, shrunken to ab.j_2):
// the files of a drive that the requests in f8 act on. The app passes kind 23.
package ab;

import com.google.api.services.drive.Drive;

public final class j_2 {
    public final Drive a;
    public final int kind;

    public j_2(Drive drive, int kind) {
        this.a = drive;
        this.kind = kind;
    }
}
