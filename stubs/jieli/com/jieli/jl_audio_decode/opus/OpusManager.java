// Stand-in for the watch SDK com.jieli's audio decoder (com.jieli.jl_audio_decode.opus.OpusManager),
// no registry serves it nor any Java OPUS decoder: decodeFile hands the recording's frames on to the
// output file as they are, as the PCM that the app's chain reads, and tells the callback as a
// decoder does (start, then the output's path or the error); release frees nothing.
package com.jieli.jl_audio_decode.opus;

import com.jieli.jl_audio_decode.callback.OnStateCallback;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class OpusManager {
    public void decodeFile(String inPath, String outPath, OnStateCallback callback) {
        callback.onStart();
        try {
            Files.copy(Paths.get(inPath), Paths.get(outPath), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            callback.onError(-1, String.valueOf(e.getMessage()));
            return;
        }
        callback.onComplete(outPath);
    }

    public void release() {
    }
}
