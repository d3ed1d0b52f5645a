// Stands in for kotlin-reflect's ReflectKotlinClass (shrunk into sy): a Kotlin class found on the
// class path.
package sy;

public class BinaryClass {
    public final Class<?> klass;

    public BinaryClass(Class<?> klass) {
        this.klass = klass;
    }
}
