// Stands in for Firebase Analytics' upload component base: a part of the upload controller that
// counts itself in the controller once initialized.
package measurement;

public class UploadComponent extends Component {
    public final UploadController controller;

    public UploadComponent(UploadController controller) {
        super(controller.core);
        this.controller = controller;
    }

    @Override
    public void initialize() {
        super.initialize();
        controller.initializedCount++;
    }
}
