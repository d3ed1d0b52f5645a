// Stands in for Firebase In-App Messaging's entry object under the generated name ga.e0_2: the
// display set by the app (d_3, null drops messages) and the factory whose parts (a..g) make each
// message's display callbacks; c is whether automatic data collection is on.
package ga;

import inappdisplay.InAppDisplay;

public class e0_2 {
    public InAppDisplay d_3;
    public final CallbackFactory a = new CallbackFactory();

    public static class CallbackFactory {
        public Object a;
        public Object b;
        public Object c;
        public Object d;
        public Object e;
        public Object f;
        public Object g;
    }

    public boolean c = true;
}
