// Stands in for Kotlin reflection's Java class model (a java.lang.Class seen from Kotlin's
// descriptors): its class, qualified name and short name.
package javareflect;

public class JavaClassRef {
    public final Class<?> klass;

    public JavaClassRef(Class<?> klass) {
        this.klass = klass;
    }

    /** The qualified name, or null for a local or anonymous class. */
    public FqName fqName() {
        String name = klass.getCanonicalName();
        return name == null ? null : new FqName(name);
    }

    public String shortName() {
        return klass.getSimpleName();
    }

    /** A dotted name; parent() drops its last segment. */
    public static class FqName {
        public final String name;

        public FqName(String name) {
            this.name = name;
        }

        public FqName parent() {
            int dot = name.lastIndexOf('.');
            return new FqName(dot < 0 ? "" : name.substring(0, dot));
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
