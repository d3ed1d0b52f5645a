// Stands in for the Kotlin compiler's fully qualified name (FqName, and its unchecked form) under
// the shrunk code's use: i() gives the unchecked form, here the same name.
package names;

public final class FqName {
    public final String packageName;
    public final String relativeName;

    public FqName(String packageName, String relativeName) {
        this.packageName = packageName;
        this.relativeName = relativeName;
    }

    public FqName i() {
        return this;
    }

    @Override
    public String toString() {
        return packageName.isEmpty() ? relativeName : packageName + "." + relativeName;
    }
}
