// Stands in for Firebase Performance's settings store under the generated name eb.v_2: the
// "FirebasePerfSharedPrefs" preferences (a), opened once with the first context given.
package eb;

import android.content.SharedPreferences;

public class v_2 {
    public SharedPreferences a;
}
