// Stands in for Google Play services' LocationServices (com.google.android.gms.location, shrunken
// to d7.b): a gives the fused location client, b the location-settings client.
package d7;

import android.content.Context;

public final class b {
    private b() {
    }

    public static com.google.android.gms.internal.location.a_2 a(Context context) {
        return new com.google.android.gms.internal.location.a_2(context);
    }

    public static com.google.android.gms.internal.location.c_2 b(Context context) {
        return new com.google.android.gms.internal.location.c_2(context);
    }
}
