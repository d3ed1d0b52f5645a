// Stands in for the OpenAI Kotlin client's Transcription: the text
// the server made of the audio.
package s;

public final class Transcription {
    public final String text;

    public Transcription(String text) {
        this.text = text;
    }
}
