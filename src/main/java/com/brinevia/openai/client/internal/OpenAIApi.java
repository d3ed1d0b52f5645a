package com.brinevia.openai.client.internal;

import com.brinevia.openai.client.internal.api.e;
import com.brinevia.openai.client.internal.api.h;
import com.brinevia.openai.client.internal.http.c_2;

import java.io.IOException;

public final class m_2 implements AutoCloseable {
    public final c_2 a;
    public final h b;
    public final e c;

    /**
     * b and c are built around the same client instance that close() later shuts.
     */
    public m_2(c_2 httpClient) {
        this.a = httpClient;
        this.b = new h(httpClient);
        this.c = new e(httpClient);
    }

    @Override // java.lang.AutoCloseable
    public final void close() throws IOException {
        // Closes only the shared client; b and c hold no resources of their own here.
        this.a.close();
    }
}
