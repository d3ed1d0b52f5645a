package setting;

/** A setting of the watch read as values (kind 2: a watch-face answer's two words and one byte). */
public class TwoValueSetting {
    public final int kind;
    public int first;
    public int second;
    public int third;

    public TwoValueSetting(int kind) {
        this.kind = kind;
    }

    /** The face's width and height in pixels (the two words) and the screen type (the byte), as the dial write reads them. */
    public int getWidth() {
        return first;
    }

    public int getHeight() {
        return second;
    }

    public int getScreenType() {
        return third;
    }

    /** The watch's face count, where the answer carries one (the dial settings write reads it). */
    public int dialCount;
}
