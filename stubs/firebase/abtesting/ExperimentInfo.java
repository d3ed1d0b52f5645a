// Stands in for Firebase A/B Testing's experiment info (AbtExperimentInfo): an experiment and its
// variant, read from and written to a string map.
package abtesting;

import com.google.firebase.abt.AbtException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * fromMap first checks that the five required keys are present, so a map without a trigger event
 * gets an empty string, while an unparsable start time or duration becomes an AbtException; toMap
 * writes every field back, with the start time in the same date pattern.
 */
public final class ExperimentInfo {
    private static final String[] REQUIRED_KEYS = {
        "experimentId", "experimentStartTime", "timeToLiveMillis", "triggerTimeoutMillis", "variantId"
    };

    public final String experimentId;
    public final String variantId;
    public final String triggerEvent;
    public final Date experimentStartTime;
    public final long triggerTimeoutMillis;
    public final long timeToLiveMillis;

    public ExperimentInfo(String experimentId, String variantId, String triggerEvent, Date experimentStartTime,
                          long triggerTimeoutMillis, long timeToLiveMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEvent = triggerEvent;
        this.experimentStartTime = experimentStartTime;
        this.triggerTimeoutMillis = triggerTimeoutMillis;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    private static SimpleDateFormat dateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    }

    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("experimentId", experimentId);
        map.put("variantId", variantId);
        map.put("triggerEvent", triggerEvent);
        map.put("experimentStartTime", dateFormat().format(experimentStartTime));
        map.put("triggerTimeoutMillis", Long.toString(triggerTimeoutMillis));
        map.put("timeToLiveMillis", Long.toString(timeToLiveMillis));
        return map;
    }

    public static void validate(Map<String, String> map) throws AbtException {
        StringBuilder missing = new StringBuilder();
        for (String key : REQUIRED_KEYS) {
            if (!map.containsKey(key)) {
                missing.append(missing.length() == 0 ? "" : ", ").append(key);
            }
        }
        if (missing.length() > 0) {
            throw new AbtException("The following keys are missing from the experiment info map: " + missing);
        }
    }

    public static ExperimentInfo fromMap(Map<String, String> map) throws AbtException {
        validate(map);
        try {
            Date start = dateFormat().parse(map.get("experimentStartTime"));
            return new ExperimentInfo(map.get("experimentId"), map.get("variantId"),
                map.containsKey("triggerEvent") ? map.get("triggerEvent") : "", start,
                Long.parseLong(map.get("triggerTimeoutMillis")), Long.parseLong(map.get("timeToLiveMillis")));
        } catch (ParseException | NumberFormatException e) {
            throw new AbtException("Could not process experiment: one of the durations could not be converted.");
        }
    }
}
