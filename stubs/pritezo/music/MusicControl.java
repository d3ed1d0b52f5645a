// Stands in for the pritezo FitCloud SDK's music control: the watch's media messages reach the
// phone through its manager and callback.
package music;

import btmusic.BTMusicManager;
import mediacallback.FcMusicCallback;

public class MusicControl {
    public BTMusicManager manager;
    public FcMusicCallback callback;

    public MusicControl(BTMusicManager manager, FcMusicCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }
}
