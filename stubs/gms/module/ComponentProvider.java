// Stands in for the root provider of Play Core's app-update component: it hands out the object
// the component was made with.
package module;

import java.util.function.Supplier;

public final class ComponentProvider implements Supplier<Object> {
    public final Object component;
    public final int kind;

    public ComponentProvider(Object component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return component;
    }
}
