package q30;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus under the generated name part of the code posts through: b() is the bus,
 * f posts and i posts sticky, both on EventBus's default bus, where the screens subscribe.
 */
public final class d {
    private static final d INSTANCE = new d();

    private d() {
    }

    public static d b() {
        return INSTANCE;
    }

    public void f(Object event) {
        EventBus.getDefault().post(event);
    }

    public void i(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
