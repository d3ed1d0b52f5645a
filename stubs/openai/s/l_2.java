// Stands in for the OpenAI Kotlin client's Transcription under the shrunk name s.l_2: the text (a)
// the server made of the audio.
package s;

public final class l_2 {
    public final String a;

    public l_2(String a) {
        this.a = a;
    }
}
