// Stands in for Firebase in-app messaging's engagement metrics transport: takes the encoded events.
package inappmessaging;

public interface EngagementLogger {
    void logEvent(byte[] bytes);
}
