// Stands in for a factory of Play Core's app-update component: it builds its node from what its two
// providers give (the node is the list of those values).
package factories;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

public final class ProviderFactory implements Supplier<Object> {
    public final int kind;
    private final Supplier<?> first;
    private final Supplier<?> second;

    public ProviderFactory(int kind, Supplier<?> first, Supplier<?> second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public List<Object> get() {
        return Arrays.asList(first.get(), second.get());
    }
}
