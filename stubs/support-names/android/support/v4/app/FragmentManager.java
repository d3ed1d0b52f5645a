// Stands in for the pre-androidx support library's FragmentManager, as the served ClassicsHeader names it.
package android.support.v4.app;

import java.util.Collections;
import java.util.List;

public abstract class FragmentManager {
    public List<Object> getFragments() {
        return Collections.emptyList();
    }
}
