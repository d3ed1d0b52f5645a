// Stands in for Firebase Remote Config's ConfigRealtimeHttpClient: the realtime URL of a namespace,
// made from the base URL the app is given (a setting pointing at this machine), and the request
// headers.
package configcache;

import java.net.HttpURLConnection;

public class RealtimeHttpClient {
    public final String namespace;
    private final String baseUrl;
    private final String projectNumber;
    private final String apiKey;

    public RealtimeHttpClient(String baseUrl, String projectNumber, String namespace, String apiKey) {
        this.baseUrl = baseUrl;
        this.projectNumber = projectNumber;
        this.namespace = namespace;
        this.apiKey = apiKey;
    }

    public String getUrl(String namespace) {
        return baseUrl + "/v1/projects/" + projectNumber + "/namespaces/" + namespace + ":streamFetchInvalidations";
    }

    public void setRequestParams(HttpURLConnection connection, String installationId, String authToken) {
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", authToken);
        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json");
        connection.setDoOutput(true);
        connection.setRequestProperty("X-Firebase-Installation-Id", installationId);
    }
}
