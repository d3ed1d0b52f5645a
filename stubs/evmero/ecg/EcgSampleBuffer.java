// Stands in for an evmero SDK internal ECG sample buffer under the shrunk name
// ecg.EcgSampleBuffer: the samples received, how far they were handed on, and the listener.
package ecg;

import java.util.concurrent.CopyOnWriteArrayList;

public class EcgSampleBuffer {
    public final CopyOnWriteArrayList<Integer> samples = new CopyOnWriteArrayList<>();
    public int readIndex;
    public EcgAdcListener listener;

    public EcgSampleBuffer(EcgAdcListener listener) {
        this.listener = listener;
    }
}
