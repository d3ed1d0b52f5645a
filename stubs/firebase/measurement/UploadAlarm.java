// Stands in for Firebase Analytics' upload component UploadAlarm; nothing is uploaded here.
package measurement;

public class UploadAlarm extends UploadComponent {
    public UploadAlarm(UploadController controller) {
        super(controller);
    }
}
