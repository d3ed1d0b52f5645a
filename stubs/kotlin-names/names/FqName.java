// Stands in for the Kotlin compiler's fully qualified name (FqName, and its unchecked form) under
// the shrunk code's use: toUnsafe() gives the unchecked form, here the same name.
package names;

public final class FqName {
    public final String packageName;
    public final String relativeName;

    public FqName(String packageName, String relativeName) {
        this.packageName = packageName;
        this.relativeName = relativeName;
    }

    public FqName toUnsafe() {
        return this;
    }

    @Override
    public String toString() {
        return packageName.isEmpty() ? relativeName : packageName + "." + relativeName;
    }

    /** Two names are equal when they spell the same qualified name. */
    @Override
    public boolean equals(Object o) {
        return o instanceof FqName && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
