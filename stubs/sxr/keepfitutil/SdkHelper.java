// Stands in for the KeepFit watch SDK's helper: its stored values (in memory, set by a run) and
// its JSON POST to the gear center, made on a background thread.
package keepfitutil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import callbacks.HttpCallback;

public final class SdkHelper {
    public static final Map<String, Object> values = new HashMap<>();

    private SdkHelper() {
    }

    public static synchronized Object get(String key, Object defaultValue) {
        Object value = values.get(key);
        return value != null ? value : defaultValue;
    }

    public static void post(final String url, final JSONObject request, final HttpCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    OutputStream out = connection.getOutputStream();
                    out.write(request.toString().getBytes("utf-8"));
                    out.close();
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        body.write(buffer, 0, read);
                    }
                    in.close();
                    callback.onResponse(new JSONObject(body.toString("utf-8")));
                } catch (Exception e) {
                    callback.onFailure(e);
                }
            }
        }).start();
    }
}
