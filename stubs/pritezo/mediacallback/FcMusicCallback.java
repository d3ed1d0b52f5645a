// Stands in for the pritezo FitCloud SDK's media callback: it holds the phone player's controller
// and keeps the metadata and playback state last passed on to the watch.
package mediacallback;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.j_2;

public class FcMusicCallback {
    public j_2 controller;
    public MediaMetadataCompat lastMetadata;
    public j_2.State lastState;

    public FcMusicCallback(j_2 controller) {
        this.controller = controller;
    }

    public void onMetadata(MediaMetadataCompat metadata, boolean force) {
        lastMetadata = metadata;
    }

    public void onPlaybackState(j_2.State state) {
        lastState = state;
    }
}
