// Stands in for a binding factory of Play Core's app-update component: it builds its node from what
// its three providers give (the node is the list of those values).
package bindings;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

public final class BindingFactory implements Supplier<Object> {
    public final int kind;
    private final Supplier<?> first;
    private final Supplier<?> second;
    private final Supplier<?> third;

    public BindingFactory(Supplier<?> first, Supplier<?> second, int kind, Supplier<?> third) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.third = third;
    }

    @Override
    public List<Object> get() {
        return Arrays.asList(first.get(), second.get(), third.get());
    }
}
