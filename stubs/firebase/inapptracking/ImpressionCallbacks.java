// Stands in for Firebase In-App Messaging's callbacks as the impression timer reports to them.
package inapptracking;

public interface ImpressionCallbacks {
    void impressionDetected();
}
