// Stands in for Kotlin's EmptyCoroutineContext under its shrunk name (dx.k_2, the instance as a):
// a dx.j_2 that hands every call on to the context it wraps, the served EmptyCoroutineContext for a.
package dx;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class k_2 implements j_2 {
    public static final k_2 a = new k_2(EmptyCoroutineContext.INSTANCE);

    private final CoroutineContext context;

    public k_2(CoroutineContext context) {
        this.context = context;
    }

    /** The context as a dx.j_2, wrapped unless it is one already. */
    public static j_2 of(CoroutineContext context) {
        if (context instanceof j_2) return (j_2) context;
        return context == EmptyCoroutineContext.INSTANCE ? a : new k_2(context);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other instanceof k_2 ? ((k_2) other).context : other);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
