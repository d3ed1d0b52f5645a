// Stands in for Firebase Crashlytics' CrashlyticsReport (moved by the shrinker into the one-word
// package report): the report's fields by name, in the order they are set.
package report;

import java.util.LinkedHashMap;
import java.util.Map;

public class Report {
    public final Map<String, Object> fields = new LinkedHashMap<>();
}
