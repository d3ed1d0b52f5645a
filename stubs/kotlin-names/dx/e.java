// Stands in for Kotlin's Continuation under its shrunk name (dx.e): the served
// kotlin.coroutines.Continuation, its context typed as dx.j_2.
package dx;

import kotlin.coroutines.Continuation;

public interface e extends Continuation<Object> {
    @Override
    j_2 getContext();
}
