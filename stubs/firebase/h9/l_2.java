// Stands in for Firebase components' optional provider under the generated name h9.l_2: until a
// provider is given (b is still the empty one, d) the handlers waiting for it are kept in a; get()
// hands on to the provider given.
package h9;

public class l_2 implements ua.b {
    /** The empty provider a new optional provider starts with. */
    public static final ua.b d = () -> null;

    public ua.a_2 a;
    public volatile ua.b b;

    public l_2(ua.a_2 handler, ua.b provider) {
        this.a = handler;
        this.b = provider;
    }

    @Override
    public Object get() {
        return b.get();
    }
}
