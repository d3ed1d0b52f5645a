// Stands in for Huawei HA analytics' reporter (shrunk into hareport): the app id it reports for and
// its settings; the stand-in sends nothing and keeps the events reported.
package hareport;

import android.content.Context;
import haevents.HaEvent;
import java.util.ArrayList;
import java.util.List;
import jobs.JobManager;

public class EventReporter {
    public final String appId;
    public final JobManager jobManager;
    public final Settings settings = new Settings();
    public final List<HaEvent> reported = new ArrayList<>();

    public EventReporter(Context context, String appId, JobManager jobManager) {
        this.appId = appId;
        this.jobManager = jobManager;
    }

    public synchronized void report(Context context, HaEvent event) {
        reported.add(event);
    }

    public static class Settings {
        public boolean oobeCheck = true;
    }
}
