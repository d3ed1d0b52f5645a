// Stands in for the OpenAI Kotlin client: create(config) makes a client, whose chat
// (chat.chatCompletion) and audio (audio.transcription) calls go to an OpenAI-style server over
// OkHttp. The server's address is the system property "openai.baseUrl" (this machine by default);
// a 401 answer throws AuthenticationException.
package a;

import com.brinevia.openai.api.exception.AuthenticationException;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import a0.OpenAIConfig;
import s.TranscriptionRequest;
import s.Transcription;
import x.ChatCompletionRequest;

public final class OpenAI {
    public final Chat chat;
    public final Audio audio;

    private OpenAI(OpenAIConfig config) {
        OkHttpClient http = new OkHttpClient.Builder()
                .callTimeout(config.timeout.request, TimeUnit.MILLISECONDS)
                .build();
        String baseUrl = System.getProperty("openai.baseUrl", "http://localhost:8089/v1/");
        chat = new Chat(http, baseUrl, config.token);
        audio = new Audio(http, baseUrl, config.token);
    }

    public static OpenAI create(OpenAIConfig config) {
        return new OpenAI(config);
    }

    static String post(OkHttpClient http, String url, String token, RequestBody body) throws IOException {
        Request request = new Request.Builder().url(url).header("Authorization", "Bearer " + token).post(body).build();
        try (Response response = http.newCall(request).execute()) {
            String text = response.body() != null ? response.body().string() : "";
            if (response.code() == 401) {
                throw new AuthenticationException(401, text);
            }
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + ": " + text);
            }
            return text;
        }
    }

    /** The chat completions: chatCompletion(request) gives the reply's text. */
    public static final class Chat {
        private final OkHttpClient http;
        private final String baseUrl;
        private final String token;

        Chat(OkHttpClient http, String baseUrl, String token) {
            this.http = http;
            this.baseUrl = baseUrl;
            this.token = token;
        }

        public String chatCompletion(ChatCompletionRequest request) throws IOException, JSONException {
            JSONObject message = new JSONObject().put("role", "user").put("content", request.prompt);
            // The model is fixed and request.kind is ignored, unlike the OpenAI Kotlin client,
            // whose request names its own model and messages.
            JSONObject body = new JSONObject().put("model", "gpt-3.5-turbo").put("messages", new JSONArray().put(message));
            String answer = post(http, baseUrl + "chat/completions", token,
                    RequestBody.create(body.toString(), MediaType.get("application/json")));
            // Only the first choice's text is returned, where the OpenAI Kotlin client gives the
            // whole completion with every choice.
            return new JSONObject(answer).getJSONArray("choices").getJSONObject(0)
                    .getJSONObject("message").getString("content");
        }
    }

    /** The audio transcriptions: transcription(request) gives the text of the audio file. */
    public static final class Audio {
        private final OkHttpClient http;
        private final String baseUrl;
        private final String token;

        Audio(OkHttpClient http, String baseUrl, String token) {
            this.http = http;
            this.baseUrl = baseUrl;
            this.token = token;
        }

        public Transcription transcription(TranscriptionRequest request) throws IOException, JSONException {
            Buffer audio = new Buffer();
            audio.writeAll(request.audio.source);
            // The model is fixed at whisper-1, while the OpenAI Kotlin client's
            // TranscriptionRequest carries the model to use.
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("model", "whisper-1")
                    .addFormDataPart("file", request.audio.name,
                            RequestBody.create(audio.readByteString(), MediaType.get("application/octet-stream")))
                    .build();
            String answer = post(http, baseUrl + "audio/transcriptions", token, body);
            return new Transcription(new JSONObject(answer).getString("text"));
        }
    }
}
