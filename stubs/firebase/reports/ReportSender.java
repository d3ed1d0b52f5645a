// Stands in for Firebase Crashlytics' report queue: the transport its reports go out on.
package reports;

public final class ReportSender {
    public final ReportTransport transport;

    public ReportSender(ReportTransport transport) {
        this.transport = transport;
    }
}
