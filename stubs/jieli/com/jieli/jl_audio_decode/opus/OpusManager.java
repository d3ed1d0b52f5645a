// Stand-in for the watch SDK com.jieli's audio decoder (com.jieli.jl_audio_decode.opus.OpusManager),
// no registry serves it: the watch's recordings are OPUS; release frees the decoder, nothing is held here.
package com.jieli.jl_audio_decode.opus;

public class OpusManager {
    public void release() {
    }
}
