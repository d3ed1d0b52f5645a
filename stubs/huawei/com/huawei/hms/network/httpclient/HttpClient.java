// Stands in for Huawei's HMS Network Kit HttpClient (com.huawei.hms.network.httpclient): the
// timeouts, TLS setup and retries that a RestClient is built with.
package com.huawei.hms.network.httpclient;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class HttpClient {
    public final int connectTimeout;
    public final int callTimeout;
    public final SSLSocketFactory sslSocketFactory;
    public final X509TrustManager trustManager;
    public final int retryTimeOnConnectionFailure;

    HttpClient(Builder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.callTimeout = builder.callTimeout;
        this.sslSocketFactory = builder.sslSocketFactory;
        this.trustManager = builder.trustManager;
        this.retryTimeOnConnectionFailure = builder.retries;
    }

    public static class Builder {
        int connectTimeout;
        int callTimeout;
        SSLSocketFactory sslSocketFactory;
        X509TrustManager trustManager;
        int retries;

        public Builder connectTimeout(int millis) {
            connectTimeout = millis;
            return this;
        }

        public Builder callTimeout(int millis) {
            callTimeout = millis;
            return this;
        }

        public Builder sslSocketFactory(SSLSocketFactory factory, X509TrustManager trustManager) {
            this.sslSocketFactory = factory;
            this.trustManager = trustManager;
            return this;
        }

        public Builder retryTimeOnConnectionFailure(int retries) {
            this.retries = retries;
            return this;
        }

        public HttpClient build() {
            return new HttpClient(this);
        }
    }
}
