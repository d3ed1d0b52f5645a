/*
 * Gives UCS a NetworkCapability backed by Huawei NetworkKit. initConfig builds an HttpClient with
 * timeouts, a retry count, and an SSL socket factory and trust manager taken from the stored
 * context. It wraps that client in a RestClient and creates a ProgressListener service from it.
 * Any setup failure leaves initConfig unchecked through sneakyThrow.
 */
package app.credential;

import android.content.Context;

import app.config.SslParameters;
import app.ssl.ContextTrustManager;
import app.ssl.SslSocketFactories;

import com.google.android.gms.internal.auth.n_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.huawei.hms.network.NetworkKit;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.restclient.RestClient;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkRequest;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkResponse;

public final class RemoteRestNetworkCapability implements NetworkCapability {
    
    public final Context context;

    public RemoteRestNetworkCapability(Context context) {
        this.context = context;
    }

    /**
     * i sets both the connect and call timeouts, and i2 sets the retry count after a connection
     * failure.
     */
    @Override
    public void initConfig(int i, int i2) {
        Context context;
        try {
            context = this.context;
            // NetworkKit is initialised with the stored context before any client is built.
            NetworkKit.init(context, new NetworkInitCallback());
            RestClient.Builder builder = new RestClient.Builder();
            HttpClient.Builder sslSocketFactory =
                    new HttpClient.Builder()
                            .connectTimeout(i)
                            .callTimeout(i)
                            .sslSocketFactory(SslSocketFactories.createSocketFactory(context, SslParameters.getDefault()), new ContextTrustManager(context));
            HttpClient.Builder retryTimeOnConnectionFailure = sslSocketFactory.retryTimeOnConnectionFailure(i2);
            RestClient.Builder builder2 = builder.httpClient(retryTimeOnConnectionFailure.build());
            RestClient restClient = builder2.build();
            ProgressListener restService = restClient.create(ProgressListener.class);
            com.arialyy.aria.core.download.a_2.w(restService);
        } catch (Exception e) {
            // Every exception from setup, checked or not, is caught here and rethrown with a
            // "RemoteRestClient init failed" message.
            String message = n_2.a(e, y3_2.a("RemoteRestClient init failed, "));
            throw sneakyThrow(a4_2.a("RemoteRestClient", message, new Object[0], 2001L, message));
        }
    }

    @Override
    public NetworkResponse get(NetworkRequest networkRequest) {
        NetworkResponse response = new NetworkResponse();
        networkRequest.getUrl();
        networkRequest.getHeaders();
        throw null;
    }

    @Override
    public NetworkResponse post(NetworkRequest networkRequest) {
        NetworkResponse response = new NetworkResponse();
        networkRequest.getUrl();
        networkRequest.getHeaders();
        networkRequest.getBody();
        throw null;
    }

    // Rethrows a checked exception that initConfig does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates as it is. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
