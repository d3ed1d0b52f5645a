// Stands in for the holder of a journeyapps (ZXing embedded) CameraPreview that the shrinker moved
// into the one-word package preview: the preview its task acts on.
package preview;

public class PreviewHolder {
    public Object preview;

    public PreviewHolder(Object preview) {
        this.preview = preview;
    }
}
