/*
 * Owns one HttpTransport and builds an h and an e from that same transport; closing this object
 * closes only the shared transport and does not close the h or the e.
 */
package com.brinevia.openai.client.internal;

import com.brinevia.openai.client.internal.api.e;
import com.brinevia.openai.client.internal.api.h;
import com.brinevia.openai.client.internal.http.HttpTransport;

import java.io.IOException;

public final class OpenAIApi implements AutoCloseable {
    public final HttpTransport a;
    public final h b;
    public final e c;

    public OpenAIApi(HttpTransport httpClient) {
        this.a = httpClient;
        this.b = new h(httpClient);
        this.c = new e(httpClient);
    }

    @Override // java.lang.AutoCloseable
    public final void close() throws IOException {
        this.a.close();
    }
}
