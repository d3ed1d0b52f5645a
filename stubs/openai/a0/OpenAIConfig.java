// Stands in for the OpenAI Kotlin client's configuration: the API key
// and the timeouts a client is built with.
package a0;

import s9.Timeout;

public final class OpenAIConfig {
    public final String token;
    public final Timeout timeout;

    public OpenAIConfig(String token, Timeout timeout) {
        this.token = token;
        this.timeout = timeout;
    }
}
