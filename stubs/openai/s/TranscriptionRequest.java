// Stands in for the OpenAI Kotlin client's TranscriptionRequest: the
// audio file to turn into text.
package s;

import v.FileSource;

public final class TranscriptionRequest {
    public final FileSource audio;

    public TranscriptionRequest(FileSource audio) {
        this.audio = audio;
    }
}
