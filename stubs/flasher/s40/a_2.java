// Stands in for the log of a watch vendor's OTA manager (generated package s40): h() marks that
// the OTA step finished, u() logs the values of a failure, both under the tag set through b.a.
package s40;

import android.util.Log;

import java.util.Arrays;

public final class a_2 {
    private a_2() {
    }

    public static void h() {
        Log.d(b.a.tag, "done");
    }

    public static void u(Object[] values) {
        Log.w(b.a.tag, Arrays.toString(values));
    }
}
