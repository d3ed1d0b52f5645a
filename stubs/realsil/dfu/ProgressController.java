// Stands in for the Realtek (RTL8762C) DFU processor's progress controller: the callback that gets
// the upgrade's progress, the progress itself, and a count of the changes it has announced.
package dfu;

public class ProgressController {
    public MapReadyCallback callback;
    public int progress;
    public int changes;

    public void reset() {
        progress = 0;
    }

    public void notifyChanged() {
        changes++;
    }
}
