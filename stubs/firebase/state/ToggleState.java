// Stands in for a Firebase internal on/off switch under the shrunk name state.ToggleState: it is
// on (isEnabled) unless a lock (isLocked) holds it off.
package state;

public class ToggleState {
    public boolean isEnabled;
    public boolean isLocked;
}
