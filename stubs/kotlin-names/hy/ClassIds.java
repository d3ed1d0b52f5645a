// Stands in for kotlin-reflect's ClassId helper (shrunk into hy): the class id of a Java class.
package hy;

import zy.ClassIdentifier;

public final class ClassIds {
    private ClassIds() {
    }

    public static ClassIdentifier of(Class<?> klass) {
        return new ClassIdentifier(klass.getName());
    }
}
