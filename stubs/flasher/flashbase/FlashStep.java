// Stands in for a step of a watch vendor's OTA flasher: the command it sends, the answer length
// it waits for, and the steps that follow it in each stage set.
package flashbase;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import flasher.FlashSession;

public class FlashStep {
    /** The size of the packets every step sends. */
    public static int packetSize;

    public final FlashSession session;
    public String name;
    public int command;
    public int responseLength;
    public int order;
    public int retryCount;
    public int startOffset;
    public int endOffset;
    /** How many times the step ran. */
    public int runs;
    public final Map<StageSet, List<FlashStep>> followers = new EnumMap<>(StageSet.class);

    public FlashStep(FlashSession session) {
        this.session = session;
    }

    public void addFollower(StageSet stages, FlashStep step) {
        List<FlashStep> list = followers.get(stages);
        if (list == null) {
            list = new ArrayList<>();
            followers.put(stages, list);
        }
        list.add(step);
    }

    public void run() {
        runs++;
    }
}
