// Stands in for a class the shrinker moved into the one-word package sources: an owner whose
// items a property delegate reads by index (as Kotlin's enum entries are read by ordinal).
package sources;

import java.util.List;

public interface IndexedSource {
    List<Object> getItems();
}
