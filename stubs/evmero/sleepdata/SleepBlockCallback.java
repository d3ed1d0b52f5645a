// Stand-in for the evmero SDK's sleep packet parser interface (no registry serves it): the day
// (0 today) and the raw sleep packets the watch sent.
package sleepdata;

import java.util.ArrayList;

public interface SleepBlockCallback {
    void parseSleepData(int day, ArrayList<?> sleepBeans);
}
