// Stands in for an evmero SDK internal ECG waveform buffer under the shrunk name
// ecg.EcgWaveformBuffer: samples with their times, how far they were handed on, the sample rate
// and the callback.
package ecg;

import java.util.concurrent.CopyOnWriteArrayList;

public class EcgWaveformBuffer {
    public final CopyOnWriteArrayList<Integer> samples = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<Integer> timestamps = new CopyOnWriteArrayList<>();
    public int readIndex;
    public int rate;
    public EcgAdcListener callback;

    public EcgWaveformBuffer(int rate, EcgAdcListener callback) {
        this.rate = rate;
        this.callback = callback;
    }
}
