// Stands in for Firebase Analytics' upload component UploadValidator; nothing is uploaded here.
package measurement;

public class UploadValidator extends UploadComponent {
    public UploadValidator(UploadController controller) {
        super(controller);
    }
}
