// Stands in for the Google Drive API client's Files resource (Drive.Files, shrunken to ab.j_2):
// the files of a drive that the requests in f8 act on. The app passes kind 23.
package ab;

public final class j_2 {
    public final f8.f a;
    public final int kind;

    public j_2(f8.f drive, int kind) {
        this.a = drive;
        this.kind = kind;
    }
}
