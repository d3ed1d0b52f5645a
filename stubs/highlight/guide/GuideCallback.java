// Stand-in for the margin info of the highlight guide library (zhy.com.highlight), under the name
// that the app's code gives it: where a tip view stands next to its highlighted view. The app's
// position callbacks (app.dispatch4.ChartLabelLayout) fill it in.
package guide;

public class GuideCallback {
    /** The tip's horizontal place. */
    public float x;
    /** The tip's top, measured from the highlighted view. */
    public float y;
    /** The tip's top, measured from the screen's top. */
    public float topY;
}
