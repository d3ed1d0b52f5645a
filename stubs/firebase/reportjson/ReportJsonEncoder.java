// Stands in for Firebase Crashlytics' report JSON encoder (moved by the shrinker into the one-word
// package reportjson): a report as a JSON object of its fields.
package reportjson;

import org.json.JSONObject;

import report.Report;

public final class ReportJsonEncoder {
    public static final ReportJsonEncoder INSTANCE = new ReportJsonEncoder();

    private ReportJsonEncoder() {
    }

    public String encode(Report report) {
        return new JSONObject(report.fields).toString();
    }
}
