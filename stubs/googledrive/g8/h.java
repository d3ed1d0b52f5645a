// Stands in for the Google Drive API's FileList model (com.google.api.services.drive.model.FileList,
// shrunken to g8.h): a page of a file listing, which the app hands on to a waiting step.
package g8;

public class h {
    public h() {
    }
}
