// Stands in for a Firebase Remote Config success continuation under the generated name pa.u_2:
// kinds 16 (after the defaults are stored) and 18 (after a fetch) drop the result and give a task
// done with null.
package pa;

import o7.o_2;
import com.google.android.gms.tasks.Tasks;

public final class u_2 {
    private final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }

    public o_2 then(Object result) {
        return Tasks.forResult(null);
    }
}
