package app.ssl;

import android.content.Context;

import app.config.SslParameters;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/** Makes the socket factories of the secure network clients. */
public final class SslSocketFactories {
    private SslSocketFactories() {
    }

    /** A factory for the parameters' protocol that trusts what ContextTrustManager trusts. */
    public static SSLSocketFactory createSocketFactory(Context context, SslParameters parameters) throws Exception {
        SSLContext sslContext = SSLContext.getInstance(parameters.protocol);
        sslContext.init(null, new TrustManager[]{new ContextTrustManager(context)}, null);
        return sslContext.getSocketFactory();
    }
}
