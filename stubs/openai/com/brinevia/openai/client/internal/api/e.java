// Stands in for one API group of the OpenAI Kotlin client under the shrunk name api.e: c(request)
// runs the request on the shared transport and gives the answer's body.
package com.brinevia.openai.client.internal.api;

import com.brinevia.openai.client.internal.http.HttpTransport;

public final class e {
    private final HttpTransport transport;

    public e(HttpTransport transport) {
        this.transport = transport;
    }

    public Object c(Object request, Object continuation) {
        return transport.a(request, continuation);
    }
}
