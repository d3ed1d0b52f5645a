// Stands in for a class of Google Play services' fido library under its shrunken name "a_2"
// (com.google.android.gms.internal.fido): marks a to-string value holder whose value is printed
// as it is.
package com.google.android.gms.internal.fido;

public interface a_2 {
}
