package callbacks;

/** Told the watch's answer to a queued command: the parsed result and a status (0: success). */
public interface AuthCallback {
    void onResponse(Object result, int status);
}
