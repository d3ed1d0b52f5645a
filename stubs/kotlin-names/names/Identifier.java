// Stands in for the Kotlin compiler's metadata name (a simple identifier) under the name the
// shrunk code uses.
package names;

public final class Identifier {
    private final String name;

    public Identifier(String name) {
        this.name = name;
    }

    public String asString() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
