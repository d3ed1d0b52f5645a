// Stands in for Kotlin reflection's Name (kotlin.reflect.jvm.internal.impl.name.Name), moved by the
// shrinker into the one-word package names: an identifier.
package names;

public final class Name {
    private final String name;

    public Name(String name) {
        this.name = name;
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Name && name.equals(((Name) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
