// Stands in for the OpenAI Kotlin client's TranscriptionRequest under the shrunk name s.m_2: the
// audio file to turn into text.
package s;

public final class m_2 {
    public final v.a_2 audio;

    public m_2(v.a_2 audio) {
        this.audio = audio;
    }
}
