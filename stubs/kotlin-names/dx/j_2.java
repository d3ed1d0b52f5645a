// Stands in for Kotlin's CoroutineContext under its shrunk name (dx.j_2): the served
// kotlin.coroutines.CoroutineContext with nothing added.
package dx;

import kotlin.coroutines.CoroutineContext;

public interface j_2 extends CoroutineContext {
}
