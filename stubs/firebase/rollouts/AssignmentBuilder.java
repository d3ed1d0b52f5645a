// Stands in for Firebase's RolloutAssignment builder (shrunk into rollouts): setFlags bit 1 marks the
// template version set; build makes the assignment.
package rollouts;

public class AssignmentBuilder {
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public int setFlags;

    public Assignment build() {
        // Only templateVersion is checked here, unlike Firebase's generated builder, which also
        // rejects null rollout, variant and parameter strings.
        if (setFlags != 1) {
            throw new IllegalStateException("Missing required properties: templateVersion");
        }
        return new Assignment(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
    }

    public static final class Assignment {
        public final String rolloutId;
        public final String variantId;
        public final String parameterKey;
        public final String parameterValue;
        public final long templateVersion;

        public Assignment(String rolloutId, String variantId, String parameterKey, String parameterValue,
                long templateVersion) {
            this.rolloutId = rolloutId;
            this.variantId = variantId;
            this.parameterKey = parameterKey;
            this.parameterValue = parameterValue;
            this.templateVersion = templateVersion;
        }
    }
}
