// Stands in for a watch SDK's file-transfer controller: whether a transfer is busy, and the
// events (what, value) that it passes on to its listeners, kept in order.
package transfer;

import java.util.ArrayList;
import java.util.List;

public class TransferController {
    public boolean busy;
    public final List<int[]> events = new ArrayList<>();

    public void notifyEvent(int what, int value) {
        events.add(new int[] {what, value});
    }
}
