// Stands in for Google Play services' LocationCallback (com.google.android.gms.location); d7.a_2
// is the same type under its shrunken name.
package com.google.android.gms.location;

public abstract class LocationCallback extends d7.a_2 {
}
