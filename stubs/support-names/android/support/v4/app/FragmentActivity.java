// Stands in for the pre-androidx support library's FragmentActivity: the served refresh-header-classics
// (ClassicsHeader) is not jetified and asks whether its context is one; the app's screens are androidx ones.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
    public FragmentManager getSupportFragmentManager() {
        return null;
    }
}
