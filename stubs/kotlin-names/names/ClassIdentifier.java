// Stands in for the Kotlin compiler's metadata class id (package and relative class name) under
// the name the shrunk code uses.
package names;

public final class ClassIdentifier {
    private final String packageName;
    private final String className;

    public ClassIdentifier(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public String toString() {
        return packageName.isEmpty() ? className : packageName.replace('.', '/') + "/" + className;
    }
}
