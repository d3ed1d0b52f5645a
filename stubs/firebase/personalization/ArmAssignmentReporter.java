// Stands in for Firebase Remote Config's listener that reports personalization arm assignments
// (com.google.firebase.remoteconfig.internal), moved by the shrinker into the one-word package
// personalization: the Personalization it reports through.
package personalization;

public class ArmAssignmentReporter {
    public final Personalization analyticsHolder;

    public ArmAssignmentReporter(Personalization analyticsHolder) {
        this.analyticsHolder = analyticsHolder;
    }
}
