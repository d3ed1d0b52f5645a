// Stands in for the OpenAI Kotlin client's chat completion request under the shrunk name x.a_2: the
// user's prompt; kind is the second argument its callers pass, kept as given.
package x;

public final class a_2 {
    public final String prompt;
    public final int kind;

    public a_2(String prompt, int kind) {
        this.prompt = prompt;
        this.kind = kind;
    }
}
