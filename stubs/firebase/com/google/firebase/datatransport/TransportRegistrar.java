// Stands in for Firebase's TransportRegistrar (com.google.firebase.datatransport): the three
// factories hand out a transport that drops every event; nothing is sent.
package com.google.firebase.datatransport;

public class TransportRegistrar {
    /** A transport that drops every event it is given. */
    public static final class DroppingTransport {
        public void send(Object event) {
        }
    }

    public static Object a(Object container) {
        return new DroppingTransport();
    }

    public static Object b(Object container) {
        return new DroppingTransport();
    }

    public static Object c(Object container) {
        return new DroppingTransport();
    }
}
