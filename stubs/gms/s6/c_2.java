// Stands in for Google Fit's FitnessOptions (com.google.android.gms.fitness, shrunken to s6.c_2):
// a holds the OAuth scopes the options need, one a data type.
package s6;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.LinkedHashSet;
import java.util.Set;

public final class c_2 {
    public final Set<Scope> a = new LinkedHashSet<>();

    public c_2(b builder) {
        for (DataType type : builder.types) {
            a.add(new Scope("https://www.googleapis.com/auth/fitness." + type.getName()));
        }
    }
}
