// Stands in for Kotlin reflection's set of known class descriptors (one-word package after
// shrinking): iterated in order, and searched by fully qualified name.
package descriptors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import names.FqName;

public class ClassResolver implements Iterable<Object> {
    public final List<Object> classes = new ArrayList<>();

    @Override
    public Iterator<Object> iterator() {
        return classes.iterator();
    }

    public ClassDescriptor find(FqName fqName) {
        for (Object candidate : classes) {
            if (((ClassDescriptor) candidate).fqName().equals(fqName)) {
                return (ClassDescriptor) candidate;
            }
        }
        return null;
    }
}
