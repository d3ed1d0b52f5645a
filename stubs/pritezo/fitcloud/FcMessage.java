// Stands in for the pritezo FitCloud SDK's message from the watch: its type (31-36 media keys and
// volume, 51 playback state asked, 52 metadata asked, ...).
package fitcloud;

public class FcMessage {
    public int type;

    public FcMessage(int type) {
        this.type = type;
    }
}
