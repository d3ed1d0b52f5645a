// Stands in for Firebase A/B Testing (FirebaseABTesting) as in-app messaging uses it: the
// experiments set active, once analytics is there to report them (a run sets whether it is).
package inapp;

import com.google.firebase.abt.AbtException;

import java.util.ArrayList;
import java.util.List;

public final class AbTesting {
    public boolean analyticsAvailable;
    private final List<Object> experiments = new ArrayList<>();

    public void checkAnalytics() throws AbtException {
        if (!analyticsAvailable) {
            throw new AbtException("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.");
        }
    }

    public synchronized void addExperiments(List<?> added) {
        experiments.addAll(added);
    }

    public synchronized List<Object> getExperiments() {
        return new ArrayList<>(experiments);
    }
}
