// Stands in for the OpenAI Kotlin client's Timeout settings: the
// request timeout, in milliseconds.
package s9;

public final class Timeout {
    public final long request;

    public Timeout(long request) {
        this.request = request;
    }
}
