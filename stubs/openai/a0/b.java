// Stands in for the OpenAI Kotlin client's configuration under the shrunk name a0.b: the API key
// and the timeouts a client is built with.
package a0;

public final class b {
    public final String token;
    public final s9.a_2 timeout;

    public b(String token, s9.a_2 timeout) {
        this.token = token;
        this.timeout = timeout;
    }
}
