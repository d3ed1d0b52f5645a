// Stands in for the pritezo FitCloud SDK's dial spec of a watch (moved by the shrinker into the
// package dialspec): the screen shape, whose b and c are the face's width and height in pixels, as
// the watch reported them.
package dialspec;

public class FcDialSpec {
    public Shape shape;

    public FcDialSpec(Shape shape) {
        this.shape = shape;
    }

    public static class Shape {
        public int b;
        public int c;

        public Shape(int width, int height) {
            b = width;
            c = height;
        }
    }
}
