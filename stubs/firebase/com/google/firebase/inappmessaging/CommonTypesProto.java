// Stands in for Firebase in-app messaging's CommonTypesProto (com.google.firebase.inappmessaging):
// a campaign's triggering condition and the analytics event it names.
package com.google.firebase.inappmessaging;

public final class CommonTypesProto {
    private CommonTypesProto() {
    }

    public static final class Event {
        private final String name;

        public Event(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public static final class TriggeringCondition {
        private final Event event;

        public TriggeringCondition(Event event) {
            this.event = event;
        }

        public Event getEvent() {
            return event;
        }
    }
}
