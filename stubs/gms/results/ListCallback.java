// Stands in for Play services measurement's callback of a named list of records (the result of a
// measurement query for a key).
package results;

import java.util.List;

public interface ListCallback {
    void onResult(String key, List<Object> records);
}
