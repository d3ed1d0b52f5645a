// Stands in for Firebase in-app messaging's A/B testing helper: the A/B testing it reports
// experiments to.
package inapp;

public final class AbtHelper {
    public final AbTesting abTesting;

    public AbtHelper(AbTesting abTesting) {
        this.abTesting = abTesting;
    }
}
