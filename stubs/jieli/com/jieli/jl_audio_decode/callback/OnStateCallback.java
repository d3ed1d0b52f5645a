// Stand-in for the watch SDK com.jieli, no registry serves it (com.jieli.jl_audio_decode.callback.OnStateCallback).
package com.jieli.jl_audio_decode.callback;

public interface OnStateCallback {
    void onStart();

    void onComplete(String outputPath);

    void onError(int code, String message);
}
