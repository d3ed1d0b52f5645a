package ou;

/**
 * Stand-in for ktor-io's buffer view state (io.ktor.utils.io.core), known by its generated name: the
 * limit (set by f) and the read position (set by b) of a view over a byte buffer.
 */
public class a_2 {
    public int limit;
    public int position;

    public void f(int limit) {
        this.limit = limit;
    }

    public void b(int position) {
        if (position > limit) {
            throw new IllegalArgumentException("position " + position + " is past the limit " + limit);
        }
        this.position = position;
    }
}
