// Stand-in for the drawing state of com.suke.widget.SwitchButton (the knob's place, the colour
// of the checked state, the line and the radius), under the name that the app's code gives it.
package switchstate;

public class SwitchViewState {
    public float buttonX;
    public int checkStateColor;
    public float lineOffset;
    public float radius;

    public static void copy(SwitchViewState dest, SwitchViewState src) {
        dest.buttonX = src.buttonX;
        dest.checkStateColor = src.checkStateColor;
        dest.lineOffset = src.lineOffset;
        dest.radius = src.radius;
    }
}
