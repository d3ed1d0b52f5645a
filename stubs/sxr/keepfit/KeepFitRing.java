// Stands in for a J ring (KeepFit) that the KeepFit service links with. No ring is there, so a run
// or test makes one by its address and name and puts in its state (the day's step, sleep and heart
// rate samples, its current sport figures, battery and firmware); the service (KeepFitBinder)
// answers the app's asks from it, and the ring records each request it got.
package keepfit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class KeepFitRing {
    private static final Map<String, KeepFitRing> NEAR = new ConcurrentHashMap<>();

    public final String address;
    public final String name;
    public int battery = 100;
    public int version = 1;
    public String vendorCode = "";
    public String productCode = "";
    /** The current sport figures: distance (m), calories and heart rate; steps are the samples' sum. */
    public int distance;
    public int calories;
    public int heartRate;
    /** The samples, each {time in seconds, value}: steps, sleep level (0 awake, above 79 deep), heart rate. */
    public final List<long[]> steps = new ArrayList<>();
    public final List<long[]> sleep = new ArrayList<>();
    public final List<long[]> heartRates = new ArrayList<>();
    /** The requests the ring got, each as its name and arguments. */
    public final List<Object[]> requests = new ArrayList<>();

    /** A ring in reach, found by the service by its address. */
    public KeepFitRing(String address, String name) {
        this.address = address;
        this.name = name;
        NEAR.put(address, this);
    }

    public static KeepFitRing at(String address) {
        return address == null ? null : NEAR.get(address);
    }

    public int totalSteps() {
        int total = 0;
        for (long[] sample : steps) total += (int) sample[1];
        return total;
    }

    /** The samples of that kind (1 steps, 2 sleep, 3 heart rate). */
    List<long[]> samples(int type) {
        return type == 1 ? steps : type == 2 ? sleep : type == 3 ? heartRates : new ArrayList<>();
    }

    void record(String name, Object... args) {
        Object[] call = Arrays.copyOf(new Object[]{name}, args.length + 1);
        System.arraycopy(args, 0, call, 1, args.length);
        requests.add(call);
    }

    /** Whether the ring got a request of that name. */
    public boolean got(String name) {
        for (Object[] call : requests) if (call[0].equals(name)) return true;
        return false;
    }
}
