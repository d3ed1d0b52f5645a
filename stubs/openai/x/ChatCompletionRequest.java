// Stands in for the OpenAI Kotlin client's chat completion request: the
// user's prompt; kind is the second argument its callers pass, kept as given.
package x;

public final class ChatCompletionRequest {
    public final String prompt;
    public final int kind;

    public ChatCompletionRequest(String prompt, int kind) {
        this.prompt = prompt;
        this.kind = kind;
    }
}
