// Stands in for the serial OTA library's channel to the watch (shrunk into shared): the frames the
// app sent, and the queue of reply frames a run puts for it.
package shared;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class OtaChannel {
    public final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
    public final List<byte[]> sent = new ArrayList<>();
}
