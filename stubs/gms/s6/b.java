// Stands in for Google Fit's FitnessOptions.Builder (com.google.android.gms.fitness, shrunken to
// s6.b): e(type) adds a data type to read and write.
package s6;

import com.google.android.gms.fitness.data.DataType;

import java.util.LinkedHashSet;
import java.util.Set;

public final class b {
    final Set<DataType> types = new LinkedHashSet<>();

    public b() {
    }

    public b e(DataType type) {
        types.add(type);
        return this;
    }
}
