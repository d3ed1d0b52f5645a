// Stands in for a Kotlin mutable list class under its shrunk name (a growable list whose size the
// callers read as x()): a java.util.ArrayList. Written in Java: Kotlin refuses kotlin.* packages.
package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;

public class f0_2<E> extends ArrayList<E> {
    public f0_2() {
        super();
    }

    public f0_2(Collection<? extends E> items) {
        super(items);
    }

    /** size */
    public int x() {
        return size();
    }
}
