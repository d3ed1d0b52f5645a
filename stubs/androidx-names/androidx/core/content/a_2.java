package androidx.core.content;

/**
 * Stand-in for a shrunk callback under the generated name androidx.core.content.a_2: the
 * contacts push to the watch is given two of them (kind 2 and kind 3), one for each outcome.
 */
public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
