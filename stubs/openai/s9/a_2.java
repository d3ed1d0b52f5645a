// Stands in for the OpenAI Kotlin client's Timeout settings under the shrunk name s9.a_2: the
// request timeout, in milliseconds.
package s9;

public final class a_2 {
    public final long request;

    public a_2(long request) {
        this.request = request;
    }
}
