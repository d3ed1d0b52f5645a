// Stands in for the top factory of Play Core's app-update component: it hands out what its binding
// provider builds.
package components;

import java.util.function.Supplier;

public final class ComponentFactory implements Supplier<Object> {
    public final int kind;
    private final Supplier<?> binding;

    public ComponentFactory(Supplier<?> binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return binding.get();
    }
}
