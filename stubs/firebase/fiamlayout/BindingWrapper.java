// Stands in for Firebase In-App Messaging's binding of a message layout: the message's root view
// and the layout settings of its window.
package fiamlayout;

import android.view.ViewGroup;

public abstract class BindingWrapper {
    public final Config config;
    public final ViewGroup root;

    public BindingWrapper(Config config, ViewGroup root) {
        this.config = config;
        this.root = root;
    }

    /** The window settings. */
    public Config m() {
        return config;
    }

    /** The root view. */
    public ViewGroup s() {
        return root;
    }

    /** How the message's window is laid out. */
    public static class Config {
        public int windowWidth = -1;
        public int windowHeight = -1;
        public int windowFlags;
        public int gravity = 17;
        public boolean animate;
    }
}
