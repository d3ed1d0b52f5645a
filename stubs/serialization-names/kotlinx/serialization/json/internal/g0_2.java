package kotlinx.serialization.json.internal;

/**
 * Generated name in kotlinx.serialization's JSON string writer: the escape table (a), the escape
 * markers (b) and the quoted-string writer (a(StringBuilder, String)). Hands on to the library's
 * StringOpsKt.
 */
public final class g0_2 {
    public static final String[] a = StringOpsKt.getESCAPE_STRINGS();
    public static final byte[] b = StringOpsKt.getESCAPE_MARKERS();

    private g0_2() {
    }

    public static void a(StringBuilder sb, String value) {
        StringOpsKt.printQuoted(sb, value);
    }
}
