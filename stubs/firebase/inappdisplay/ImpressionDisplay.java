// Stands in for Firebase In-App Messaging's impression timer holder: the display it reports on.
package inappdisplay;

public class ImpressionDisplay {
    public final InAppDisplay state;

    public ImpressionDisplay(InAppDisplay state) {
        this.state = state;
    }
}
