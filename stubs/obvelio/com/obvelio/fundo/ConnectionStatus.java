// Stands in for the obvelio watch SDK's file-download base (under the shrunk name ConnectionStatus):
// a subclass opens the connection in download(), and writeToFile copies the answer into the file,
// handing the percentage done (when the length is known) to the emitter, then completes it.
package com.obvelio.fundo;

import io.reactivex.rxjava3.internal.operators.observable.d1_2;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class ConnectionStatus {
    protected final Object source;

    public ConnectionStatus(Object source) {
        this.source = source;
    }

    public abstract void download(d1_2<?> emitter, File destination, String url);

    @SuppressWarnings("unchecked")
    protected void writeToFile(d1_2<?> emitter, InputStream input, File destination, long length) throws IOException {
        d1_2<Object> out = (d1_2<Object>) emitter;
        byte[] buffer = new byte[8192];
        long done = 0;
        int lastPercent = -1;
        try (FileOutputStream file = new FileOutputStream(destination)) {
            int n;
            while ((n = input.read(buffer)) != -1) {
                file.write(buffer, 0, n);
                done += n;
                if (length > 0) {
                    int percent = (int) (done * 100 / length);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        out.onNext(percent);
                    }
                }
            }
        }
        out.onComplete();
    }
}
