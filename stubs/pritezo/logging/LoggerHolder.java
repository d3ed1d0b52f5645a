// Stands in for the pritezo FitCloud SDK's log holder: the tree its media code tags before each
// debug line. The tag is kept; the lines themselves go to the app's logger.
package logging;

public final class LoggerHolder {
    public static final LoggerHolder logger = new LoggerHolder();

    private String tag;

    public LoggerHolder tag(String tag) {
        this.tag = tag;
        return this;
    }

    public String getTag() {
        return tag;
    }
}
