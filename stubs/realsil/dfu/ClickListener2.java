// Stands in for the Realtek (RTL8762C) DFU processor, under the name the shrinker gave it
// (dfu.ClickListener2): it holds the controller its progress callback is attached to.
package dfu;

public class ClickListener2 {
    public final ProgressController controller = new ProgressController();
}
