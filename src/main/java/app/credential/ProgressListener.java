package app.credential;

/** The credential kit's REST service, as RestClient.create makes it for RemoteRestNetworkCapability. */
public class ProgressListener {
    public ProgressListener() {
    }
}
