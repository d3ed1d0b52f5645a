// Stands in for Firebase Analytics' upload helper; kind says which of its helpers it is.
package measurement;

public class UploadHelper extends UploadComponent {
    public final int kind;

    public UploadHelper(UploadController controller, int kind) {
        super(controller);
        this.kind = kind;
    }
}
