package app.config;

/** The TLS settings the secure socket factories are made with. */
public final class SslParameters {
    public final String protocol;

    public SslParameters(String protocol) {
        this.protocol = protocol;
    }

    /** TLS, the highest version both sides support. */
    public static SslParameters getDefault() {
        return new SslParameters("TLS");
    }
}
