// Stands in for Google Play services' LocationCallback (com.google.android.gms.location, shrunken
// to d7.a_2): told each location update. com.google.android.gms.location.LocationCallback is this
// same type under its public name.
package d7;

import com.google.android.gms.location.LocationResult;

public abstract class a_2 {
    public void onLocationResult(LocationResult result) {
    }
}
