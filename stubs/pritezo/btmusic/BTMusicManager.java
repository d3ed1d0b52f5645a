// Stands in for the pritezo FitCloud SDK's music manager: it sends media keys to the phone's
// player through the AudioManager and keeps the ringer state saved before muting.
package btmusic;

import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;

public class BTMusicManager {
    public final AudioManager audioManager;
    public boolean ringMuted;
    public boolean musicMuted;
    public int savedRingerMode = AudioManager.RINGER_MODE_NORMAL;

    public BTMusicManager(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    /** Presses and releases the media key (KeyEvent key code) on the phone's player. */
    public void sendKey(int keyCode) {
        long now = SystemClock.uptimeMillis();
        audioManager.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
        audioManager.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0));
    }
}
