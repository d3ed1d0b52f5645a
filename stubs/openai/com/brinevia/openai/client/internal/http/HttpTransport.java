// Stands in for the OpenAI Kotlin client's HTTP transport: it runs OkHttp
// requests; a(request) gives the answer's body text, c(request, handler) hands the answer
// to the handler (a Function1) and gives what it returns. close() shuts the client.
package com.brinevia.openai.client.internal.http;

import java.io.IOException;
import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpTransport implements AutoCloseable {
    private final OkHttpClient client;

    public HttpTransport(OkHttpClient client) {
        this.client = client;
    }

    public Object a(Object request, Object continuation) {
        try (Response response = client.newCall((Request) request).execute()) {
            return response.body() != null ? response.body().string() : null;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public Object c(Object request, Object handler, Object continuation) {
        try (Response response = client.newCall((Request) request).execute()) {
            return ((Function1<Object, Object>) handler).invoke(response);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void close() {
        client.dispatcher().executorService().shutdown();
        client.connectionPool().evictAll();
    }
}
