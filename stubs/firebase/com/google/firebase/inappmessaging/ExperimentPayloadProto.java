// Stands in for Firebase in-app messaging's ExperimentPayloadProto (com.google.firebase.inappmessaging):
// the experiment a campaign belongs to.
package com.google.firebase.inappmessaging;

public final class ExperimentPayloadProto {
    private ExperimentPayloadProto() {
    }

    public static final class ExperimentPayload {
        private final String experimentId;
        private final String variantId;
        private final String triggerEvent;
        private final long experimentStartTimeMillis;
        private final long triggerTimeoutMillis;
        private final long timeToLiveMillis;

        /**
         * Made by a public constructor that keeps each argument as given, so a getter returns null
         * for a null string, unlike the generated protobuf message, which is built through
         * newBuilder() and whose string getters never give null.
         */
        public ExperimentPayload(String experimentId, String variantId, String triggerEvent,
                long experimentStartTimeMillis, long triggerTimeoutMillis, long timeToLiveMillis) {
            this.experimentId = experimentId;
            this.variantId = variantId;
            this.triggerEvent = triggerEvent;
            this.experimentStartTimeMillis = experimentStartTimeMillis;
            this.triggerTimeoutMillis = triggerTimeoutMillis;
            this.timeToLiveMillis = timeToLiveMillis;
        }

        public String getExperimentId() {
            return experimentId;
        }

        public String getVariantId() {
            return variantId;
        }

        public String getTriggerEvent() {
            return triggerEvent;
        }

        public long getExperimentStartTimeMillis() {
            return experimentStartTimeMillis;
        }

        public long getTriggerTimeoutMillis() {
            return triggerTimeoutMillis;
        }

        public long getTimeToLiveMillis() {
            return timeToLiveMillis;
        }

        @Override
        public String toString() {
            return "ExperimentPayload{" + experimentId + "/" + variantId + "}";
        }
    }
}
