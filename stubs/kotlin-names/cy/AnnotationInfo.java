// Stands in for kotlin-reflect's annotation descriptor (shrunk into cy): the annotation read from
// metadata.
package cy;

public class AnnotationInfo {
    public final Object proto;

    public AnnotationInfo(Object proto) {
        this.proto = proto;
    }
}
