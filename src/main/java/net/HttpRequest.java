/*
 * Sends one blocking HTTP POST on the thread that calls run and reports the result through the
 * callback. A 200 reply passes its code and its body read as UTF-8. Any other code passes that
 * code with null. If no address is set, or the exchange throws an IOException, the callback gets
 * -1 with null.
 */
package net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import auth.AdcSamplePair;

/**
 * Mode 1: posts the SDK licence request (a form body) to the licence server and hands the answer
 * to the callback. The server's address is the setting "zdsdk.auth.url" (a system property); with
 * none set, or no answer, the callback gets code -1.
 */
public final class HttpRequest implements Runnable {
    public static final String URL_SETTING = "zdsdk.auth.url";
    public final int mode;
    public final String body;
    public final AdcSamplePair callback;

    public HttpRequest(int mode, String body, AdcSamplePair callback) {
        this.mode = mode;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void run() {
        String url = System.getProperty(URL_SETTING);
        if (url == null || url.isEmpty()) {
            callback.onResponse(-1, null);
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Each timeout is 10 seconds. Running out throws a timeout exception, which is an
            // IOException, so it ends with code -1.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Closing the stream completes the body before getResponseCode waits for the reply.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            String answer = null;
            // Only a 200 reply is read. For example, a 404 reaches the callback as (404, null).
            if (code == 200) {
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int n;
                    // read returns -1 at the end of the stream, which stops the loop.
                    while ((n = in.read(buffer)) > 0) {
                        bytes.write(buffer, 0, n);
                    }
                    answer = bytes.toString("UTF-8");
                }
            }
            connection.disconnect();
            callback.onResponse(code, answer);
        } catch (IOException e) {
            callback.onResponse(-1, null);
        }
    }
}
