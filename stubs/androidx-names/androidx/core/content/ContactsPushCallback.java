package androidx.core.content;

/**
 * A shrunk callback class in AndroidX's package (not the library's own code): the contacts push to
 * the watch is given two of them (kind 2 and kind 3), one for each outcome.
 */
public final class ContactsPushCallback {
    public final int kind;

    public ContactsPushCallback(int kind) {
        this.kind = kind;
    }
}
