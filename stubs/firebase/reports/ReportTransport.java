// Stands in for Google's data transport Transport as a crash report queue holds it: the context
// its events are sent in.
package reports;

public final class ReportTransport {
    public final Object context;

    public ReportTransport(Object context) {
        this.context = context;
    }
}
