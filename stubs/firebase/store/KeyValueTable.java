// Stands in for Firebase Crashlytics' custom keys map (KeysMap) under the shrunk name
// store.KeyValueTable: the keys and values a run sets.
package store;

import java.util.HashMap;
import java.util.Map;

public class KeyValueTable {
    public final Map<String, String> map = new HashMap<>();
}
