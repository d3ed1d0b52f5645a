// Stands in for Kotlin reflection's class descriptor of a Java class: its nested classes are
// found by short name in innerClassesScope().
package descriptors;

import lookup.LookupLocation;

public class ClassModel {
    public final Class<?> klass;

    public ClassModel(Class<?> klass) {
        this.klass = klass;
    }

    public Scope innerClassesScope() {
        return new Scope(klass);
    }

    public static class Scope {
        private final Class<?> owner;

        public Scope(Class<?> owner) {
            this.owner = owner;
        }

        public Object findClassifier(String name, LookupLocation location) {
            for (Class<?> nested : owner.getDeclaredClasses()) {
                if (nested.getSimpleName().equals(name)) {
                    return new ClassModel(nested);
                }
            }
            return null;
        }
    }
}
