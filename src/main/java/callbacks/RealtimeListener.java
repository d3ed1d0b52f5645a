package callbacks;

import java.util.HashMap;

/** Told the watch's real-time values (steps, heart rate, blood pressure, ECG...) by data type. */
public interface RealtimeListener {
    void onRealtimeData(HashMap params, int dataType);
}
