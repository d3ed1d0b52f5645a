// Stands in for the media library's MediaControllerCompat under its shrunk name: a holds the
// framework controller (a.a), a() reads the player's playback state.
package android.support.v4.media.session;

import android.media.session.MediaController;
import android.media.session.PlaybackState;

public class j_2 {
    public final Impl a;

    public j_2(MediaController controller) {
        this.a = new Impl(controller);
    }

    public State a() {
        PlaybackState state = a.a.getPlaybackState();
        return state == null ? null : new State(state.getState());
    }

    public static class Impl {
        public final MediaController a;

        public Impl(MediaController a) {
            this.a = a;
        }
    }

    /** The playback state: a is the state (PlaybackState.STATE_*). */
    public static class State {
        public final int a;

        public State(int a) {
            this.a = a;
        }
    }
}
