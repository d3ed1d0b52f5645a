package ss;

/**
 * Stand-in for the pritezo FitCloud SDK's last notification text of an app and when it was posted
 * (ms), under its generated package.
 */
public class LastPosted {

    private final String text;
    private final long time;

    public LastPosted(String text, long time) {
        this.text = text;
        this.time = time;
    }

    public String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }
}
