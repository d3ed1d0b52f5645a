// Stands in for Huawei Location Kit's activity-recognition state: the activity type last
// recognised (DetectedActivity's type).
package arstate;

public class ActivityState {
    public int activityType;
}
